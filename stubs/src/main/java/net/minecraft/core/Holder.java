// Stand-in for Minecraft 1.18.2 (not the real class): holds a registry value.
package net.minecraft.core;

public interface Holder<T> {
	T m_203334_();
}
