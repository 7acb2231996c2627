/*
 * Runs VentEffectProcedure at the block's coordinates on a repeating cycle with an interval of 20.
 * m_6807_ makes the first m_186460_ request, and each m_7458_ run applies the effect and then
 * makes the next one. Each block also carries a VentBlockEntity, the same type VentIntakeBlock
 * uses.
 */
package mc.sayda.enviromine.block;

import java.util.Random;

import mc.sayda.enviromine.block.entity.VentBlockEntity;
import mc.sayda.enviromine.procedures.VentEffectProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class VentBlock extends Block implements EntityBlock {
	public VentBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(5f, 6f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the cycle; without this request nothing would lead to the first m_7458_ call.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// The procedure takes plain integer coordinates rather than the BlockPos, so the position
		// is split here.
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		VentEffectProcedure.execute(world, x, y, z);
		// Repeats the request from m_6807_ after the effect has run, which keeps the cycle going;
		// without it the effect would run once per placement.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new VentBlockEntity(pos, state);
	}
}
