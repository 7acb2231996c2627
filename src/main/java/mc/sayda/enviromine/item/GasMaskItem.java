/*
 * Armour base for gas masks. Each armour tick passes the world, the wearer's current position, the
 * wearer and the worn stack to GasMaskOnTickProcedure. Subclasses choose the armour material and
 * slot. The nested Helmet is a head-slot mask with chain material, listed in the mod's tab.
 */
package mc.sayda.enviromine.item;

import mc.sayda.enviromine.init.EnviromineModTabs;
import mc.sayda.enviromine.procedures.GasMaskOnTickProcedure;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class GasMaskItem extends ArmorItem {
	public GasMaskItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
		super(material, slot, properties);
	}

	/**
	 * Forge calls this only for stacks worn in armour slots, so the procedure runs while the mask
	 * is worn, not while it is merely carried.
	 */
	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		GasMaskOnTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}

	public static class Helmet extends GasMaskItem {
		public Helmet() {
			super(ArmorMaterials.CHAIN, EquipmentSlot.HEAD, new Item.Properties().m_41491_(EnviromineModTabs.TAB_ENVIROMINE));
		}
	}
}
