// Stand-in for Minecraft 1.18.2 (not the real class): an axis-aligned box.
package net.minecraft.world.phys;

/**
 * A record here, while Minecraft's class exposes the bounds as public final fields.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB(Vec3 from, Vec3 to) {
		this(Math.min(from.m_7096_(), to.m_7096_()), Math.min(from.m_7098_(), to.m_7098_()), Math.min(from.m_7094_(), to.m_7094_()), Math.max(from.m_7096_(), to.m_7096_()),
				Math.max(from.m_7098_(), to.m_7098_()), Math.max(from.m_7094_(), to.m_7094_()));
	}

	public AABB m_82400_(double by) {
		return new AABB(minX - by, minY - by, minZ - by, maxX + by, maxY + by, maxZ + by);
	}

	public boolean contains(double x, double y, double z) {
		return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
	}
}
