package mc.sayda.enviromine.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HardHatOnTickProcedure {
	public static void execute(Entity entity) {
		// A null entity is ignored, and non-living entities get nothing.
		if (entity == null)
			return;
		// night vision under 200 ticks flickers, so it is kept above that
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 0, false, false));
	}
}
