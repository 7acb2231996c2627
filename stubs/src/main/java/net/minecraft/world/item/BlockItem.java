// Stand-in for Minecraft 1.18.2 (not the real class): the item of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	/**
	 * The block is dropped here, while Minecraft's block item keeps it.
	 */
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
	}
}
