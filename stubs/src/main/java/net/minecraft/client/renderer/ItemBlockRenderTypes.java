// Stand-in for Forge 40's ItemBlockRenderTypes (not the real class): prints the layer a block is set to render in.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.Block;

import standin.Game;

public class ItemBlockRenderTypes {
	public static void setRenderLayer(Block block, RenderType type) {
		Game.print("[render] " + block.getRegistryName() + " " + type.name());
	}
}
