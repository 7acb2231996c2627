// Stand-in for Forge 40 (not the real class): a capability, one instance per type name.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	public final String name;

	Capability(String name) {
		this.name = name;
	}
}
