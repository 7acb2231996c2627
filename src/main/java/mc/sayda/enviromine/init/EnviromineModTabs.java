/*
 * Creates the mod's creative tab. TAB_ENVIROMINE is null until load() runs, so load() must run
 * before any item constructor that reads it, such as AirFilterItem's.
 */
package mc.sayda.enviromine.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EnviromineModTabs {
	public static CreativeModeTab TAB_ENVIROMINE;

	public static void load() {
		TAB_ENVIROMINE = new CreativeModeTab("tabenviromine") {
			@Override
			public ItemStack m_6976_() {
				// Builds a new stack on every call; get() needs GAS_MASK_HELMET already registered
				// when this runs.
				return new ItemStack(EnviromineModItems.GAS_MASK_HELMET.get());
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
