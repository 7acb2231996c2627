/*
 * Runs one powered step of a vent at the given position. When the block directly above is a vent
 * pipe or vent intake holding more than 50 energy, 50 energy is moved from that block into the
 * vent. Then each living entity near the vent, on the server side, gets 40 ticks of CLEAN_AIR, and
 * the vent gives up 50 energy per entity.
 */
package mc.sayda.enviromine.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mc.sayda.enviromine.init.EnviromineModBlocks;
import mc.sayda.enviromine.init.EnviromineModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.energy.CapabilityEnergy;

public class VentEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if ((((world.m_8055_(new BlockPos(x, (y + 1), z))).m_60734_() == EnviromineModBlocks.VENT_PIPE.get())
				|| (world.m_8055_(new BlockPos(x, (y + 1), z))).m_60734_() == EnviromineModBlocks.VENT_INTAKE.get())
				&& (new Object() {
					// Returns 0 when there is no block entity or it exposes no energy capability,
					// so a missing or empty pipe fails the strict > 50 test; exactly 50 also
					// fails.
					public int getEnergyStored(LevelAccessor world, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
						return _retval.get();
					}
				}.getEnergyStored(world, new BlockPos(x, (y + 1), z)) > 50)) {
			// pull energy from the pipe above into the vent
			if (world.m_7702_(new BlockPos(x, (y + 1), z)) != null)
				world.m_7702_(new BlockPos(x, (y + 1), z)).getCapability(CapabilityEnergy.ENERGY, null)
						.ifPresent(capability -> capability.extractEnergy(50, false));
			// Both transfers pass false as the simulate flag, so they take effect; the amounts
			// actually moved depend on each store's limits.
			if (world.m_7702_(new BlockPos(x, y, z)) != null)
				world.m_7702_(new BlockPos(x, y, z)).getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(50, false));
			Vec3 _center = new Vec3(x, y, z);
			// The zero-size box around the vent is grown by 8 in every direction, giving a
			// 16-block cube; entities are sorted nearest first, so effects and extraction run in
			// that order.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(EnviromineModMobEffects.CLEAN_AIR.get(), 40, 0, false, false));
					if (world.m_7702_(new BlockPos(x, y, z)) != null)
						world.m_7702_(new BlockPos(x, y, z)).getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.extractEnergy(50, false));
				}
			}
		}
	}
}
