/*
 * Shows a player's vitals on the action bar, server side only. It reads the mod's player-variables
 * capability, or a fresh default set when the entity has none, and prints lung health, toxicity,
 * sanity and lung damage, each rounded.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VitalsFormattingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		EnviromineModVariables.PlayerVariables _vars = entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables());
		// Math.round rounds half up, so 7.5 shows as 8 and -0.5 as 0.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("Lung health: " + Math.round(_vars.health) + " | Toxicity: " + Math.round(_vars.toxicity) + " | Sanity: " + Math.round(_vars.sanity)
					+ " | Lung damage: " + Math.round(_vars.damage))), (true));
	}
}
