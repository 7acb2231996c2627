/*
 * Loads the mod and checks its id, how many entries it puts in each Forge registry, the cutout
 * render layer of vent_pipe, the creative tab listing, and the one villager trade.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.Game;

class LoadTest extends PlayTest {
	static long registered(ForgeRegistry<?> registry) {
		// Counts only keys in the "enviromine" namespace, so vanilla entries in the same registry
		// are not counted.
		return registry.getKeys().stream().filter(id -> id.getNamespace().equals("enviromine")).count();
	}

	@Test
	void theModLoadsItsRegistriesTabAndTrade() {
		assertEquals("enviromine", Game.modId);
		// Order is blocks, items, mob effects, block entities and sound events: 7, 15, 4, 1 and
		// 34.
		assertEquals(List.of(7L, 15L, 4L, 1L, 34L), List.of(registered(ForgeRegistries.BLOCKS), registered(ForgeRegistries.ITEMS), registered(ForgeRegistries.MOB_EFFECTS),
				registered(ForgeRegistries.BLOCK_ENTITIES), registered(ForgeRegistries.SOUND_EVENTS)));
		assertTrue(Game.printed.contains("[render] enviromine:vent_pipe cutout"));
		String tab = play("creative").get(0);
		assertTrue(tab.startsWith("[creative] tabenviromine, icon enviromine:gas_mask_helmet, search bar false: enviromine:vent_intake"), tab);
		// The first item follows ": " and every other follows ", enviromine:", so 15 parts means
		// 15 items, matching the 15 registered.
		assertEquals(15, tab.split(", enviromine:").length);
		assertEquals(List.of("[trade] leatherworker level 2: 7 minecraft:emerald for 1 enviromine:gas_mask_basic_helmet, 3 uses, 5 xp"), play("trades"));
	}
}
