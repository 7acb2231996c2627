// Stand-in for Minecraft 1.18.2 (not the real class): one trade offer.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack cost, ItemStack result, int maxUses, int xp) {
	@Override
	public String toString() {
		return cost + " for " + result + ", " + maxUses + " uses, " + xp + " xp";
	}
}
