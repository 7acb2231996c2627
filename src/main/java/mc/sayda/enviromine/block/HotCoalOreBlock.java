package mc.sayda.enviromine.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import mc.sayda.enviromine.procedures.GasContainingStoneEffectProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.storage.loot.LootContext;

public class HotCoalOreBlock extends Block {
	public HotCoalOreBlock() {
		// The first m_60913_ argument is 1.5f, half the 3f used by the deepslate variant. All
		// other properties are the same.
		super(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76409_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60977_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// A constant 15 for every state and position.
		return 15;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// If super yields any drops, those are returned and the fallback below is skipped.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Fallback when the inherited drops are empty: one Items.f_42414_ stack in a list that
		// cannot be changed.
		return Collections.singletonList(new ItemStack(Items.f_42414_));
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		// Base behaviour first, then the procedure gets the plain x, y and z of the block.
		super.m_7458_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		GasContainingStoneEffectProcedure.execute(world, x, y, z);
	}
}
