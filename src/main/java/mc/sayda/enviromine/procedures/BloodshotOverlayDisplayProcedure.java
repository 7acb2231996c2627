/*
 * Returns true only for a LivingEntity that has the SUFFOCATION mob effect; a null or non-living
 * entity gives false.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BloodshotOverlayDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _entity && _entity.m_21023_((EnviromineModMobEffects.SUFFOCATION.get())))
			return true;
		return false;
	}
}
