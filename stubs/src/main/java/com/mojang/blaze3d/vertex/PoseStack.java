// Stand-in for Minecraft 1.18.2 (not the real class): the render transform stack, which nothing here transforms.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
