/*
 * Adds one villager trade when Forge fires VillagerTradesEvent on its main bus, and only for the
 * profession VillagerProfession.f_35593_.
 */
package mc.sayda.enviromine.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EnviromineModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		if (event.getType() == VillagerProfession.f_35593_) {

			// Appends to the level-2 trade list: 7 of Items.f_42616_ buy one
			// GAS_MASK_BASIC_HELMET, usable 3 times, giving 5 experience, with a price multiplier
			// of 0.05.
			event.getTrades().get(2)
					.add(new BasicItemListing(new ItemStack(Items.f_42616_, 7), new ItemStack(EnviromineModItems.GAS_MASK_BASIC_HELMET.get()), 3, 5, 0.05f));
		}
	}
}
