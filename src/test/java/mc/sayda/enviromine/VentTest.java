/*
 * Checks the vent chain: intakes gather energy only under open sky above y 63, pipe columns carry
 * it down, and a vent beneath gives clean air to a player below until the intake is broken.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class VentTest extends PlayTest {
	/**
	 * The first printed line from looking at 0 y 0, in the form "[look] pos block energy n".
	 */
	static String look(int y) {
		return play("look 0 " + y + " 0").get(0);
	}

	@Test
	void anIntakeOverAPipeOverAVentGivesCleanAirBelow() {
		play("place 0 68 0 enviromine:vent", "place 0 69 0 enviromine:vent_pipe", "place 0 70 0 enviromine:vent_intake", "tp 0 62 0", "tick 100");
		assertTrue(effect("enviromine:clean_air") > 0);
		for (int i = 0; i < 10; i++) {
			play("tick 20");
			// Clean air stays above zero at every 20-tick check, so it is renewed before it runs
			// out.
			assertTrue(effect("enviromine:clean_air") > 0);
		}
		play("break 0 70 0", "tick 200");
		assertEquals(0, effect("enviromine:clean_air"));
	}

	@Test
	void aPipeStandsOnlyByAVentAnIntakeOrAPipe() {
		assertEquals(List.of("[place] enviromine:vent_pipe can't stand at 0 69 0"), play("place 0 69 0 enviromine:vent_pipe"));
		play("place 0 68 0 enviromine:vent", "place 0 69 0 enviromine:vent_pipe", "place 0 70 0 enviromine:vent_pipe", "place 5 70 5 enviromine:vent_intake",
				"place 5 69 5 enviromine:vent_pipe", "place 5 68 5 enviromine:vent_pipe");
		// Pipes built up from a vent and down from an intake both stand, each with energy 0.
		assertEquals(List.of("[look] 0 70 0 enviromine:vent_pipe energy 0", "[look] 5 68 5 enviromine:vent_pipe energy 0"), play("look 0 70 0", "look 5 68 5"));
	}

	@Test
	void anIntakeGathersOnlyUnderOpenSkyAboveY63() {
		play("place 0 70 0 enviromine:vent_intake", "place 5 63 5 enviromine:vent_intake", "place 9 70 9 enviromine:vent_intake", "place 9 80 9 stone", "tick 40");
		assertEquals(List.of("[look] 0 70 0 enviromine:vent_intake energy 100", "[look] 5 63 5 enviromine:vent_intake energy 0", "[look] 9 70 9 enviromine:vent_intake energy 0"),
				play("look 0 70 0", "look 5 63 5", "look 9 70 9"));
	}

	@Test
	void aColumnOfPipesCarriesEnergyDown() {
		play("place 0 72 0 enviromine:vent_intake", "place 0 71 0 enviromine:vent_pipe", "place 0 70 0 enviromine:vent_pipe", "place 0 69 0 enviromine:vent_pipe", "tick 200");
		// After 200 ticks the lowest pipe holds some positive energy, whatever its amount.
		assertTrue(look(69).matches(".* energy [1-9][0-9]*"), look(69));
	}

	@Test
	void aVentNeedsMoreThanFiftyAboveIt() {
		play("place 0 68 0 enviromine:vent", "place 0 69 0 enviromine:vent_intake", "tp 0 62 0", "tick 59");
		assertEquals(0, effect("enviromine:clean_air"));
		// At 59 ticks the intake is already full, yet no clean air has come.
		assertEquals("[look] 0 69 0 enviromine:vent_intake energy 100", look(69));
		play("tick");
		assertTrue(effect("enviromine:clean_air") > 0);
		// The 60th tick gives clean air, and the intake still reads 100 after it.
		assertEquals("[look] 0 69 0 enviromine:vent_intake energy 100", look(69));
	}
}
