/*
 * Decides whether a vent pipe may sit at the given position. It is accepted when the block above
 * is a vent intake or vent pipe, or the block below is a vent or vent pipe, so a pipe must join a
 * vertical run touching one of those neighbours.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class VentPipeBlockValidPlacementProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if ((world.m_8055_(new BlockPos(x, (y + 1), z))).m_60734_() == EnviromineModBlocks.VENT_INTAKE.get()
				|| ((world.m_8055_(new BlockPos(x, (y + 1), z))).m_60734_() == EnviromineModBlocks.VENT_PIPE.get() || (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == EnviromineModBlocks.VENT.get())
				|| (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == EnviromineModBlocks.VENT_PIPE.get()) {
			return true;
		}
		return false;
	}
}
