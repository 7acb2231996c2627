/*
 * Vent pipe block that carries a VentBlockEntity energy store and, every 20 ticks, pulls energy
 * into itself from a vent pipe or vent intake directly above. Placement is allowed or refused by
 * VentPipeBlockValidPlacementProcedure. The tick loop starts in m_6807_ when the block is placed.
 * After that, m_7458_ schedules its own next run, so each pipe keeps pulling for as long as it
 * exists. A column of pipes under an intake therefore passes energy downward one block per cycle,
 * at most 50 per hop.
 */
package mc.sayda.enviromine.block;

import java.util.Random;

import mc.sayda.enviromine.block.entity.VentBlockEntity;
import mc.sayda.enviromine.init.EnviromineModBlocks;
import mc.sayda.enviromine.procedures.VentPipeBlockValidPlacementProcedure;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class VentPipeBlock extends Block implements EntityBlock {
	public VentPipeBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60955_());
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The placement procedure needs a LevelAccessor. A reader that is not one falls back to
		// the inherited rule instead.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return VentPipeBlockValidPlacementProcedure.execute(world, x, y, z);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// This is the only place the tick loop is started from outside m_7458_. Without it, a
		// newly placed pipe would never be ticked and would never move energy.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// the pipe takes energy from the pipe or intake above it
		BlockPos _above = new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
		Block _block = world.m_8055_(_above).m_60734_();
		if (_block == EnviromineModBlocks.VENT_PIPE.get() || _block == EnviromineModBlocks.VENT_INTAKE.get()) {
			// Both ends are read through the energy capability. For the vent pipe and vent intake,
			// the block entity is the VentBlockEntity registered for those blocks, with a store of
			// 1000.
			IEnergyStorage _from = world.m_7702_(_above).getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
			IEnergyStorage _to = world.m_7702_(pos).getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
			// Energy moves only when the source holds more than 50. The receiver takes first, and
			// exactly what it accepted is then drawn from above, so no energy is lost or made.
			// Example: with 120 above and 980 here, receiveEnergy(50) accepts 20 (room up to
			// 1000), so 20 leaves the block above, which keeps 100. With exactly 50 above, nothing
			// moves.
			if (_from.getEnergyStored() > 50)
				_from.extractEnergy(_to.receiveEnergy(50, false), false);
		}
		// The next run is scheduled on every pass, even when nothing suitable is above, so the
		// loop never stops on its own.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new VentBlockEntity(pos, state);
	}

	/**
	 * Client-side setup that assigns the vent pipe block its render layer; it touches only the
	 * registered VENT_PIPE block.
	 */
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(EnviromineModBlocks.VENT_PIPE.get(), RenderType.m_110463_());
	}
}
