/*
 * Checks the coal ores: a random tick ignites hot ore and turns hot or burning ore of the same
 * kind within 3 blocks on each axis into stone or deepslate; left alone, hot ore ignites by
 * itself; every ore variant drops one charcoal.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class OreTest extends PlayTest {
	static List<String> blocks(String... positions) {
		// Returns only the block id for each position, with the "[look] pos " prefix removed.
		return List.of(positions).stream().map(pos -> play("look " + pos).get(0).replace("[look] " + pos + " ", "")).toList();
	}

	@Test
	void hotOreIgnitesAndTurnsItsNeighboursToStone() {
		// The ore at 5 30 5 ignites, ore within reach at 6 30 5 and 4 29 5 (hot or burning)
		// becomes stone, and 9 30 5, four away, keeps its ore.
		play("place 5 30 5 enviromine:hot_coal_ore", "place 6 30 5 enviromine:hot_coal_ore", "place 4 29 5 enviromine:burning_coal_ore", "place 9 30 5 enviromine:hot_coal_ore",
				"randomtick 5 30 5");
		assertEquals(List.of("enviromine:burning_coal_ore", "minecraft:stone", "minecraft:stone", "enviromine:hot_coal_ore"), blocks("5 30 5", "6 30 5", "4 29 5", "9 30 5"));
	}

	@Test
	void deepslateOreTurnsItsOwnKindToDeepslate() {
		// Only ore of the deepslate kind becomes deepslate; the plain hot ore at 5 29 5 is left
		// alone.
		play("place 5 30 5 enviromine:deepslate_hot_coal_ore", "place 5 31 5 enviromine:deepslate_burning_coal_ore", "place 5 29 5 enviromine:hot_coal_ore", "randomtick 5 30 5");
		assertEquals(List.of("enviromine:deepslate_burning_coal_ore", "minecraft:deepslate", "enviromine:hot_coal_ore"), blocks("5 30 5", "5 31 5", "5 29 5"));
	}

	@Test
	void theReachIsThreeEachWayOnEachAxis() {
		// From 5 30 5 the reach runs 2 to 8 on x, 27 to 33 on y and 2 to 8 on z; positions one
		// step further stay ore.
		List<String> reached = List.of("2 30 5", "8 30 5", "5 27 5", "5 33 5", "5 30 2", "5 30 8"), beyond = List.of("1 30 5", "9 30 5", "5 34 5", "5 30 9");
		play("place 5 30 5 enviromine:hot_coal_ore");
		for (String pos : reached)
			play("place " + pos + " enviromine:hot_coal_ore");
		for (String pos : beyond)
			play("place " + pos + " enviromine:hot_coal_ore");
		play("randomtick 5 30 5");
		assertEquals(List.of("minecraft:stone"), blocks(reached.toArray(String[]::new)).stream().distinct().toList());
		assertEquals(List.of("enviromine:hot_coal_ore"), blocks(beyond.toArray(String[]::new)).stream().distinct().toList());
	}

	@Test
	void leftAloneHotOreIgnitesByItself() {
		// 20000 ticks is long enough for random ticks to ignite a lone ore.
		play("place 5 30 5 enviromine:hot_coal_ore", "tick 20000");
		assertEquals(List.of("enviromine:burning_coal_ore"), blocks("5 30 5"));
	}

	@Test
	void eachOreDropsCharcoal() {
		// The item appears at the block's centre, 5.5 30.5 5.5, with no pick-up delay, and the
		// broken block becomes air.
		for (String ore : List.of("hot_coal_ore", "burning_coal_ore", "deepslate_hot_coal_ore", "deepslate_burning_coal_ore"))
			assertEquals(List.of("[entity] item 1 minecraft:charcoal at 5.5 30.5 5.5, pick-up delay 0"), play("place 5 30 5 enviromine:" + ore, "break 5 30 5"), ore);
		assertEquals(List.of("minecraft:air"), blocks("5 30 5"));
	}
}
