// Stand-in for Minecraft 1.18.2 (not the real class): a block's colour on maps.
package net.minecraft.world.level.material;

public class MaterialColor {
	public static final MaterialColor f_76409_ = new MaterialColor();
}
