// Stand-in for Minecraft 1.18.2 (not the real class): any saved value.
package net.minecraft.nbt;

public interface Tag {
}
