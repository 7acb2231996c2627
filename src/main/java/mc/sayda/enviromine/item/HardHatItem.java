/*
 * Iron hard hat. The abstract base only fixes the material. Helmet is the head-slot item, and on
 * each armour tick it runs HardHatOnTickProcedure with just the wearer.
 */
package mc.sayda.enviromine.item;

import mc.sayda.enviromine.init.EnviromineModTabs;
import mc.sayda.enviromine.procedures.HardHatOnTickProcedure;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class HardHatItem extends ArmorItem {
	public HardHatItem(EquipmentSlot slot, Item.Properties properties) {
		super(ArmorMaterials.IRON, slot, properties);
	}

	public static class Helmet extends HardHatItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(EnviromineModTabs.TAB_ENVIROMINE));
		}

		/**
		 * Unlike the gas mask, this passes no world, position or stack; the procedure sees only
		 * the wearing player.
		 */
		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			HardHatOnTickProcedure.execute(entity);
		}
	}
}
