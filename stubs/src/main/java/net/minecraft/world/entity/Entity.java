// Stand-in for Minecraft 1.18.2 (not the real class): something in the world, with a position and the capabilities attached to it
// (none answer once they are invalidated, as a dead player's are).
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public Level f_19853_;
	private double x, y, z;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private boolean capabilitiesValid = true;

	protected Entity(Level level) {
		f_19853_ = level;
		attachCapabilities();
	}

	private void attachCapabilities() {
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	/** Logging out and back in, for the capabilities: each saves its data, new ones are attached as to a loaded entity, and they load what was saved. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void relog() {
		Map<ResourceLocation, Tag> saved = new LinkedHashMap<>();
		capabilities.forEach((id, provider) -> {
			if (provider instanceof INBTSerializable<?> data)
				saved.put(id, data.serializeNBT());
		});
		capabilities.clear();
		attachCapabilities();
		capabilities.forEach((id, provider) -> {
			if (provider instanceof INBTSerializable data && saved.containsKey(id))
				data.deserializeNBT(saved.get(id));
		});
	}

	public void invalidateCaps() {
		capabilitiesValid = false;
	}

	public void reviveCaps() {
		capabilitiesValid = true;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!capabilitiesValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> capability = provider.getCapability(cap, side);
			if (capability.isPresent())
				return capability;
		}
		return LazyOptional.empty();
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/**
	 * This is always false here. Minecraft reads the entity's crouching flag.
	 */
	public boolean m_6144_() {
		return false;
	}

	public double m_20238_(Vec3 to) {
		return (x - to.m_7096_()) * (x - to.m_7096_()) + (y - to.m_7098_()) * (y - to.m_7098_()) + (z - to.m_7094_()) * (z - to.m_7094_());
	}

	/**
	 * This does nothing here. Minecraft's entity tick runs its base tick.
	 */
	public void tick() {
	}
}
