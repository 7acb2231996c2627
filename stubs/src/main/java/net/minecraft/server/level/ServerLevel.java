// Stand-in for Minecraft 1.18.2 (not the real class): the server's world, which runs the block ticks due, random ticks and entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	public void tick() {
		gameTime++;
		List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.due() <= gameTime).toList();
		scheduledTicks.removeAll(due);
		for (ScheduledTick t : due)
			if (m_8055_(t.pos()).m_60734_() == t.block())
				t.block().m_7458_(m_8055_(t.pos()), this, t.pos(), f_46441_);
		for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
			BlockState state = m_8055_(pos);
			if (state.m_60734_().isRandomlyTicking && f_46441_.nextInt(4096) < 3)
				state.m_60734_().m_7455_(state, this, pos, f_46441_);
		}
		for (Entity entity : new ArrayList<>(entities))
			entity.tick();
	}
}
