/*
 * Adds 50 energy, through the upward face, to the block entity at the given position when the
 * block above can see the sky and the height is strictly above 63, so an intake at exactly 63
 * produces nothing.
 */
package mc.sayda.enviromine.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.energy.CapabilityEnergy;

public class VentIntakeCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// the intake only produces energy above y = 63 with open sky overhead
		if (world.m_46861_(new BlockPos(x, (y + 1), z)) && y > 63) {
			if (world.m_7702_(new BlockPos(x, y, z)) != null)
				world.m_7702_(new BlockPos(x, y, z)).getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy(50, false));
		}
	}
}
