/*
 * Basic gas mask: it keeps GasMaskItem's armour-tick procedure but uses leather armour material.
 * Helmet is the concrete head-slot item, listed in the mod's creative tab.
 */
package mc.sayda.enviromine.item;

import mc.sayda.enviromine.init.EnviromineModTabs;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class GasMaskBasicItem extends GasMaskItem {
	public GasMaskBasicItem(EquipmentSlot slot, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, slot, properties);
	}

	public static class Helmet extends GasMaskBasicItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(EnviromineModTabs.TAB_ENVIROMINE));
		}
	}
}
