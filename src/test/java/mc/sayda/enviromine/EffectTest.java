/*
 * Checks what the toxic_air, insanity, suffocation and clean_air effects do each tick: a single
 * warning or whisper, the lung drain, how a mask filter absorbs that drain, and when effects end
 * and which icons the HUD shows.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class EffectTest extends PlayTest {
	@Test
	void toxicAirWarnsOnceThenDrainsTheLungs() {
		// The warning comes once, not each tick, while health falls by 0.2 per tick: 100 - 3 × 0.2
		// = 99.4.
		assertEquals(List.of("[actionbar] The air here is toxic!"), play("effect enviromine:toxic_air 5", "tick 3"));
		assertEquals(100 - 3 * 0.2, vars().health, 1e-9);
	}

	@Test
	void insanityWhispersOnceThenDrainsTheLungs() {
		// Creative mode does not stop insanity from draining the lungs.
		List<String> heard = play("gamemode creative", "effect enviromine:insanity 5", "tick 3");
		assertEquals(1, heard.size());
		assertTrue(heard.get(0).matches("\\[sound] enviromine:whispers[1-5]"), heard.get(0));
		assertEquals(100 - 3 * 0.2, vars().health, 1e-9);
	}

	@Test
	void aMaskWithAFilterTakesTheDrainInstead() throws Exception {
		String[] masks = {"gas_mask_basic_helmet", "gas_mask_helmet", "gas_mask_advanced_helmet"};
		// Rows are effects (toxic_air, insanity) and columns are masks (basic, regular, advanced);
		// with one effect tick, for example, the regular mask's filter goes from 1000 to 997 under
		// toxic_air.
		double[][] drains = {{4, 3, 2}, {0.3, 0.2, 0.1}};
		for (int effect = 0; effect < 2; effect++)
			for (int mask = 0; mask < masks.length; mask++) {
				// Each combination starts from a fresh world so one mask's filter loss cannot
				// carry into the next.
				newWorld();
				// The first "tick" fills the filter to 1000 before the effect is added; the second
				// applies one tick of drain.
				play("gamemode creative", "wear enviromine:" + masks[mask], "tick", "effect enviromine:" + (effect == 0 ? "toxic_air" : "insanity") + " 5", "tick");
				assertEquals(1000 - drains[effect][mask], headTag().m_128459_("filter"), 1e-9, masks[mask]);
				assertEquals(100, vars().health);
			}
	}

	@Test
	void anEmptyFilterLeavesTheLungsToTheDrain() {
		play("gamemode creative", "wear enviromine:gas_mask_helmet", "tick");
		headTag().m_128347_("filter", 0);
		// With the filter at 0 both drains hit the lungs, 100 - 0.2 - 0.2 = 99.6, and the filter
		// does not go negative.
		play("effect enviromine:toxic_air 5", "effect enviromine:insanity 5", "tick");
		assertEquals(100 - 0.2 - 0.2, vars().health, 1e-9);
		assertEquals(0, headTag().m_128459_("filter"));
	}

	@Test
	void effectsRunOutAndTheHudHidesToxicAirAndInsanity() {
		// A duration of 1 means 20 ticks: after 19 ticks one tick is left, and one more clears all
		// four effects.
		play("effect enviromine:suffocation 1", "effect enviromine:clean_air 1", "effect enviromine:toxic_air 1", "effect enviromine:insanity 1");
		List<String> icons = play("hud").stream().filter(line -> line.startsWith("[hud] effect icon")).toList();
		// Toxic air and insanity are applied but draw no HUD icon.
		assertEquals(List.of("[hud] effect icon enviromine:suffocation", "[hud] effect icon enviromine:clean_air"), icons);
		play("tick 19");
		assertEquals(1, effect("enviromine:suffocation"));
		play("tick");
		assertTrue(player.getActiveEffects().isEmpty());
	}
}
