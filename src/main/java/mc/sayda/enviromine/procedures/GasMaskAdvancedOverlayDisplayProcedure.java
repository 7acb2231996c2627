/*
 * Returns true only when a living entity's HEAD slot holds a GAS_MASK_ADVANCED_HELMET whose "live"
 * tag reads false.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GasMaskAdvancedOverlayDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This is the exact opposite of the tag test in
		// GasMaskAdvancedOverlayLiveDisplayProcedure, so for this mask exactly one of the two
		// returns true.
		if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get()
				&& !(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128471_("live")))
			return true;
		return false;
	}
}
