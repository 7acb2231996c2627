/*
 * Tops up the "filter" tag on the stack in the entity's HEAD slot when a GAS_MASK_HELMET or
 * GAS_MASK_ADVANCED_HELMET is worn, adding 500 and capping the result at 1000. With any other
 * headwear the filter is refused: a player gets "Invalid headwear!" and a new AIR_FILTER item
 * entity is dropped at the entity's position.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModItems;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AirFilterApplyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything else, so no filter item is dropped for it.
		if (entity == null)
			return;
		// GAS_MASK_BASIC_HELMET is not one of the accepted masks, so it takes this refusal branch.
		// For accepted masks, a filter of 600 gives 600 + 500 = 1100, which is at least 1000 and
		// is stored as 1000, while a filter of 300 becomes 800.
		if (!(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_HELMET.get())
				&& !(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get())) {
			// Not wearing a mask that takes filters: give the filter back
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Invalid headwear!"), (true));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							new ItemStack(EnviromineModItems.AIR_FILTER.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter") + 500 >= 1000) {
			((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("filter", 1000);
		} else {
			((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("filter", ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter") + 500);
		}
	}
}
