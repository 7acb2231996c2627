/*
 * Applies one step of toxic-air exposure to an entity. If its head slot holds none of the three
 * gas mask helmets, or the mask's stored "filter" value is not above zero, the entity's stored
 * health falls by 0.2; otherwise the filter value is reduced by an amount that depends on the
 * mask. A non-living entity is read as having an empty head slot, so it takes the health branch.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModItems;
import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ToxicAirDrainProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// no gas mask or an empty filter: the player loses health, otherwise the filter wears down
		if (!((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_BASIC_HELMET.get()
				|| (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_HELMET.get()
				|| (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get())
				|| !((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter") > 0)) {
			{
				// The read falls back to defaults when the capability is absent, but the write
				// happens only when it is present.
				double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).health - 0.2);
				entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.health = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// This branch is reached only while wearing one of the three masks, so the final else
			// covers GAS_MASK_HELMET: basic masks lose 4 per call, advanced 2, standard 3. The
			// filter can step below zero, e.g. a basic mask at 10 goes 10, 6, 2, −2, after which
			// calls drain health instead.
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_BASIC_HELMET.get()) {
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("filter",
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter") - 4));
			} else if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get()) {
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("filter",
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter") - 2));
			} else {
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("filter",
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter") - 3));
			}
		}
	}
}
