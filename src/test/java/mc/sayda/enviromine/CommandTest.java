/*
 * Drives the "/enviromine" command through console lines and checks both the chat replies and the
 * stored player variables. It covers set, add, remove and reset for each of the four types, reset
 * all, help, persistence across relog and respawn, errors, and the permission level.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;

import org.junit.jupiter.api.Test;

import standin.Game;

class CommandTest extends PlayTest {
	@Test
	void anOperatorSetsAddsAndRemovesLungHealth() {
		// Each reply reports the new value: 50, then 50 + 5 = 55, then 55 - 15 = 40.
		assertEquals(List.of("[chat] Lung health is now set to: 50", "[chat] Lung health is now set to: 55", "[chat] Lung health is now set to: 40"),
				play("/enviromine set health 50", "/enviromine add health 5", "/enviromine remove health 15"));
		assertEquals(40, vars().health);
	}

	@Test
	void eachTypeIsSetAddedRemovedAndReset() {
		// Signs carry through: sanity 100 + (-78) = 22, and damage 0 - (-27) = 27.
		assertEquals(List.of("[chat] Air toxicity is now set to: 10", "[chat] Sanity is now set to: 22", "[chat] Lung damage is now set to: 27"),
				play("/enviromine set toxicity 10", "/enviromine add sanity -78", "/enviromine remove damage -27"));
		assertEquals(List.of(10.0, 22.0, 27.0), List.of(vars().toxicity, vars().sanity, vars().damage));
		// Each reset restores its own default, even directly after a set, as with health 3 to 100.
		play("/enviromine set health 3", "/enviromine reset health", "/enviromine reset toxicity", "/enviromine reset sanity", "/enviromine reset damage");
		assertEquals(List.of(100.0, 0.0, 100.0, 0.0), List.of(vars().health, vars().toxicity, vars().sanity, vars().damage));
		play("/enviromine set health 1", "/enviromine set toxicity 2", "/enviromine set sanity 3", "/enviromine set damage 4");
		// "reset all" answers with one line per type, in the order health, toxicity, sanity,
		// damage.
		assertEquals(List.of("[chat] Lung health is now set to: 100", "[chat] Air toxicity is now set to: 0", "[chat] Sanity is now set to: 100", "[chat] Lung damage is now set to: 0"),
				play("/enviromine reset all"));
		assertEquals(List.of(100.0, 0.0, 100.0, 0.0), List.of(vars().health, vars().toxicity, vars().sanity, vars().damage));
	}

	@Test
	void theVariablesOutlastALogOutAndADeath() {
		List<Double> set = List.of(42.0, 3.0, 7.0, 9.0);
		// "relog" checks the values survive saving and loading the player.
		play("/enviromine set health 42", "/enviromine set toxicity 3", "/enviromine set sanity 7", "/enviromine set damage 9", "relog");
		assertEquals(set, List.of(vars().health, vars().toxicity, vars().sanity, vars().damage));
		play("respawn");
		// Respawning creates a new player object, so the field is pointed at it before the
		// capability is read again.
		player = Game.player;
		assertEquals(set, List.of(vars().health, vars().toxicity, vars().sanity, vars().damage));
	}

	@Test
	void helpListsSixLines() {
		List<String> help = play("/enviromine help");
		assertEquals(6, help.size());
		assertEquals("[chat] §7- /enviromine help (Shows this list)", help.get(5));
	}

	@Test
	void mistakesAreAnsweredAndChangeNothing() {
		// Unknown types, an unknown action, a missing amount and a bare command each get their own
		// reply, and none of them changes health.
		assertEquals(List.of("[chat] Select a valid command type! (\"/enviromine help\" for commands)", "[chat] Select a valid command type! (\"/enviromine help\" for commands)",
				"[chat] Select a valid command action! (\"/enviromine help\" for commands)", "[chat] An unexpected error occurred trying to execute that command",
				"[chat] Unknown or incomplete command, see below for error: enviromine<--[HERE]"),
				play("/enviromine set foo 3", "/enviromine reset foo", "/enviromine foo", "/enviromine set health", "/enviromine"));
		assertEquals(100, vars().health);
	}

	@Test
	void aSourceBelowPermissionFourIsRefused() {
		// Permission level 2 is below the required 4, so the dispatcher throws before anything
		// runs and health stays at 100.
		CommandSourceStack source = new CommandSourceStack(player, Game.level, 2);
		assertThrows(CommandSyntaxException.class, () -> Game.dispatcher.execute("enviromine set health 5", source));
		assertEquals(100, vars().health);
	}
}
