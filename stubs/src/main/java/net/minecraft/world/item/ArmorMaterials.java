// Stand-in for Minecraft 1.18.2 (not the real class): the vanilla armour materials.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	LEATHER, CHAIN, IRON
}
