// Stand-in for Minecraft 1.18.2 (not the real class): remembers the texture bound for the next draw.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static ResourceLocation texture;

	public static void setShaderTexture(int unit, ResourceLocation location) {
		texture = location;
	}
}
