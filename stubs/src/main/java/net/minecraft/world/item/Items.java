// Stand-in for Minecraft 1.18.2 (not the real class): the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item AIR = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("air"));
	public static final Item f_42414_ = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("charcoal"));
	public static final Item f_42616_ = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("emerald"));
}
