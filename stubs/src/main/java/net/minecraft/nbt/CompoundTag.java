// Stand-in for Minecraft 1.18.2 (not the real class): named values of an item stack; a missing key reads as 0 or false.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag implements Tag {
	private final TreeMap<String, Object> tags = new TreeMap<>();

	public double m_128459_(String key) {
		// Only a double counts here. Minecraft reads any number tag.
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
