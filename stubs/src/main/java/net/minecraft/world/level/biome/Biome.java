// Stand-in for Minecraft 1.18.2 (not the real class): a biome, by its base temperature.
package net.minecraft.world.level.biome;

public class Biome {
	public float baseTemperature = 0.8f;

	public float m_47554_() {
		return baseTemperature;
	}
}
