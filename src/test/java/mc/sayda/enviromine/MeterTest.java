/*
 * Checks the handheld meter: sneak-use cycles hh_vsm through its utility and active forms in
 * either hand; the utility form toggles the advanced mask's live flag behind a cooldown and reads
 * the level where the player stands; the active form prints the vitals each tick.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class MeterTest extends PlayTest {
	/**
	 * The line expected with every variable at its default.
	 */
	static final String VITALS = "[actionbar] Lung health: 100 | Toxicity: 0 | Sanity: 100 | Lung damage: 0";

	String mainHand() {
		return player.m_21205_().m_41720_().getRegistryName().toString();
	}

	@Test
	void sneakUseCyclesTheThreeModes() {
		// The cycle is hh_vsm, then utility, then active, then back to hh_vsm.
		play("hold enviromine:hh_vsm", "use sneak");
		assertEquals("enviromine:hh_vsm_utility", mainHand());
		play("use sneak");
		assertEquals("enviromine:hh_vsm_active", mainHand());
		play("use sneak");
		assertEquals("enviromine:hh_vsm", mainHand());
	}

	@Test
	void theOffhandCyclesToo() {
		play("hold enviromine:hh_vsm offhand", "use sneak", "use sneak");
		assertEquals("enviromine:hh_vsm_active", player.m_21206_().m_41720_().getRegistryName().toString());
	}

	@Test
	void utilityModeTogglesTheLiveMaskAfterItsCooldown() {
		play("wear enviromine:gas_mask_advanced_helmet", "tick", "hold enviromine:hh_vsm_utility", "use");
		assertTrue(headTag().m_128471_("live"));
		// A second use on the same tick is blocked by the cooldown; after 1 + 39 = 40 ticks a use
		// turns live back off.
		assertEquals(List.of("[use] enviromine:hh_vsm_utility is cooling down"), play("use"));
		play("tick");
		assertTrue(effect("night_vision") > 200);
		play("tick 39", "use");
		assertFalse(headTag().m_128471_("live"));
	}

	@Test
	void utilityModeReadsTheEnergyWhereThePlayerStands() {
		assertEquals(List.of("[chat] Level: 0"), play("hold enviromine:hh_vsm_utility", "use"));
		// The level is 0 away from an intake, and 50 at the intake's position once it has had 20
		// ticks to run.
		assertEquals(List.of("[chat] Level: 50"), play("place 0 70 0 enviromine:vent_intake", "tick 20", "tp 0.5 70 0.5", "use"));
	}

	@Test
	void activeModeShowsTheVitals() {
		assertEquals(List.of(VITALS), play("give enviromine:hh_vsm_active", "use"));
		// The active meter prints the vitals once per tick while held.
		assertEquals(List.of(VITALS, VITALS), play("tick 2"));
		assertEquals(List.of(VITALS), play("hold air", "hold enviromine:hh_vsm_active offhand", "tick"));
		// Held only in the inventory, not in a hand, the meter prints nothing; with the advanced
		// mask worn, the vitals appear again.
		assertEquals(List.of(), play("hold air offhand", "hold enviromine:air_filter", "give enviromine:hh_vsm_active", "tick"));
		assertEquals(List.of(VITALS), play("wear enviromine:gas_mask_advanced_helmet", "tick"));
	}
}
