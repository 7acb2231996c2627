// Stand-in for Minecraft 1.18.2 (not the real class): an inventory screen that lists effects.
package net.minecraft.client.gui.screens.inventory;

public class EffectRenderingInventoryScreen<T> {
}
