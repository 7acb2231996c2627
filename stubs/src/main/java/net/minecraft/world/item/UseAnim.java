// Stand-in for Minecraft 1.18.2 (not the real class): how using an item looks.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, CROSSBOW
}
