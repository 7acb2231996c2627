/*
 * Shows a player an action-bar message that the air is toxic. Only server-side calls send it; a
 * null or non-player entity gets nothing.
 */
package mc.sayda.enviromine.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ToxicAirWarningProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("The air here is toxic!"), (true));
	}
}
