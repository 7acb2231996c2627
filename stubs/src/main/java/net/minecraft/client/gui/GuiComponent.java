// Stand-in for Minecraft 1.18.2 (not the real class): draws the bound texture, here by printing what is drawn and where.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import standin.Game;

public class GuiComponent {
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String file = "/assets/" + RenderSystem.texture.getNamespace() + "/" + RenderSystem.texture.m_135815_();
		Game.print("[hud] " + RenderSystem.texture + (Game.class.getResource(file) == null ? " (missing)" : "") + " at " + x + "," + y + " " + width + "x" + height);
	}
}
