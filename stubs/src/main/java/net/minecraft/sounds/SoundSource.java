// Stand-in for Minecraft 1.18.2 (not the real class): sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
