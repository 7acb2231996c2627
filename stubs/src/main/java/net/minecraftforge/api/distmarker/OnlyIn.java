// Stand-in for Forge 40 (not the real class): marks code of one side; the console is both sides in one.
package net.minecraftforge.api.distmarker;

/**
 * Removes nothing here, unlike Forge on the other side.
 */
public @interface OnlyIn {
	Dist value();
}
