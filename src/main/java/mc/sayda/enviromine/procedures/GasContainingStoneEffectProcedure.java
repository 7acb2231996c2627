/*
 * When the block at (x, y, z) is hot coal ore, every other hot or burning coal ore in the 7×7×7
 * cube around it is replaced with Blocks.f_50069_, and the centre block then becomes burning coal
 * ore. The deepslate variants follow the same steps with Blocks.f_152550_ and the deepslate
 * burning ore. A deepslate centre never touches plain ore, and a plain centre never touches
 * deepslate ore. Each replacement copies any block state property whose name also exists on the
 * new block. Any other block at the centre leaves the world unchanged.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class GasContainingStoneEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The offsets are declared outside the loops. Each loop resets its offset to -3.0 at its
		// start and adds 1 after each pass, so every offset runs from -3 to 3 and the index
		// counters only count seven passes.
		double lx = 0;
		double ly = 0;
		double lz = 0;
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == EnviromineModBlocks.HOT_COAL_ORE.get()) {
			// Nearby hot or burning coal ore turns back into stone, then this block starts burning
			lx = -3.0;
			for (int index0 = 0; index0 < 7; index0++) {
				ly = -3.0;
				for (int index1 = 0; index1 < 7; index1++) {
					lz = -3.0;
					for (int index2 = 0; index2 < 7; index2++) {
						// Comparing x with x + lx is equal only at offset 0 on that axis, so the
						// centre itself is skipped: of the 7 × 7 × 7 = 343 positions, 342 are
						// checked for replacement.
						if (((world.m_8055_(new BlockPos(x + lx, y + ly, z + lz)).m_60734_() == EnviromineModBlocks.HOT_COAL_ORE.get()
								&& (!(x == x + lx) || !(y == y + ly) || !(z == z + lz))) || ((world.m_8055_(new BlockPos(x + lx, y + ly, z + lz)).m_60734_() == EnviromineModBlocks.BURNING_COAL_ORE.get() && (!(x == x + lx) || !(y == y + ly) || !(z == z + lz)))))) {
							{
								BlockPos _pos = new BlockPos(x + lx, y + ly, z + lz);
								BlockState _bs = (Blocks.f_50069_.m_49966_());
								BlockState _bso = world.m_8055_(_pos);
								for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
									// The new block's property is looked up by the old property's
									// name. A name the new block lacks gives null and is skipped,
									// and a value the new property rejects throws, is ignored, and
									// leaves the default in place.
									Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) _bso.m_61143_(_propertyiterator));
										} catch (Exception e) {
										}
								}
								world.m_7731_(_pos, _bs, 3);
							}
						}
						lz = lz + 1;
					}
					ly = ly + 1;
				}
				lx = lx + 1;
			}
			{
				// The centre is rewritten only after the loop, which skipped it, so it goes
				// straight from hot ore to burning ore without passing through the replacement
				// block.
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = (EnviromineModBlocks.BURNING_COAL_ORE.get().m_49966_());
				BlockState _bso = world.m_8055_(_pos);
				for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) _bso.m_61143_(_propertyiterator));
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == EnviromineModBlocks.DEEPSLATE_HOT_COAL_ORE.get()) {
			lx = -3.0;
			for (int index3 = 0; index3 < 7; index3++) {
				ly = -3.0;
				for (int index4 = 0; index4 < 7; index4++) {
					lz = -3.0;
					for (int index5 = 0; index5 < 7; index5++) {
						if (((world.m_8055_(new BlockPos(x + lx, y + ly, z + lz)).m_60734_() == EnviromineModBlocks.DEEPSLATE_HOT_COAL_ORE.get()
								&& (!(x == x + lx) || !(y == y + ly) || !(z == z + lz))) || ((world.m_8055_(new BlockPos(x + lx, y + ly, z + lz)).m_60734_() == EnviromineModBlocks.DEEPSLATE_BURNING_COAL_ORE.get() && (!(x == x + lx) || !(y == y + ly) || !(z == z + lz)))))) {
							{
								BlockPos _pos = new BlockPos(x + lx, y + ly, z + lz);
								BlockState _bs = (Blocks.f_152550_.m_49966_());
								BlockState _bso = world.m_8055_(_pos);
								for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) _bso.m_61143_(_propertyiterator));
										} catch (Exception e) {
										}
								}
								world.m_7731_(_pos, _bs, 3);
							}
						}
						lz = lz + 1;
					}
					ly = ly + 1;
				}
				lx = lx + 1;
			}
			{
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = (EnviromineModBlocks.DEEPSLATE_BURNING_COAL_ORE.get().m_49966_());
				BlockState _bso = world.m_8055_(_pos);
				for (Property<?> _propertyiterator : _bso.m_61148_().keySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(_propertyiterator.m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) _bso.m_61143_(_propertyiterator));
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
	}
}
