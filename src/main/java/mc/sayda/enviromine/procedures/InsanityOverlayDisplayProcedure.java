/*
 * Returns true only for a living entity for which m_21023_ reports the INSANITY mob effect. Null
 * or non-living entities give false.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class InsanityOverlayDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(EnviromineModMobEffects.INSANITY.get())) {
			return true;
		}
		return false;
	}
}
