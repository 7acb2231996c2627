/*
 * Block entity shared by the vent blocks. It holds an energy store with capacity 1000 and hands it
 * out through Forge's energy capability. VentPipeBlock finds these stores through that capability
 * to move energy between stacked vents.
 */
package mc.sayda.enviromine.block.entity;

import javax.annotation.Nullable;

import mc.sayda.enviromine.init.EnviromineModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;

public class VentBlockEntity extends BlockEntity {
	/**
	 * Starts at 0. With a single capacity argument, Forge's EnergyStorage also limits each receive
	 * and each extract call to 1000.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(1000);

	public VentBlockEntity(BlockPos position, BlockState state) {
		super(EnviromineModBlockEntities.VENT.get(), position, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// The same store is returned for every facing, null included. Each call wraps it in a new
		// LazyOptional, and any other capability goes to the parent class.
		if (capability == CapabilityEnergy.ENERGY)
			return LazyOptional.of(() -> energyStorage).cast();
		return super.getCapability(capability, facing);
	}
}
