/*
 * Checks which full-window textures the HUD draws: one per mask, a separate one for the live
 * advanced mask, fog for an empty filter, frost in the cold, and the toxic air, suffocation and
 * insanity overlays.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class OverlayTest extends PlayTest {
	static List<String> drawn(String... lines) {
		play(lines);
		// Effect icon lines are dropped and the texture path prefix is removed, so only overlay
		// file names and positions remain.
		return play("hud").stream().filter(line -> !line.startsWith("[hud] effect icon")).map(line -> line.replace("[hud] enviromine:textures/screens/", "")).toList();
	}

	@Test
	void aWornMaskDrawsItsTextureOverTheWindow() {
		assertEquals(List.of(), drawn());
		// Every overlay covers the whole 427x240 window starting at 0,0.
		assertEquals(List.of("gas_mask_overlay.png at 0,0 427x240"), drawn("wear enviromine:gas_mask_helmet", "tick"));
	}

	@Test
	void eachMaskAndTheLiveModeHaveTheirOwn() {
		assertEquals(List.of("gas_mask_basic_overlay.png at 0,0 427x240"), drawn("wear enviromine:gas_mask_basic_helmet", "tick"));
		assertEquals(List.of("gas_mask_advanced_overlay.png at 0,0 427x240"), drawn("wear enviromine:gas_mask_advanced_helmet", "tick"));
		headTag().m_128379_("live", true);
		assertEquals(List.of("gas_mask_advanced_overlay_live.png at 0,0 427x240"), drawn());
	}

	@Test
	void anEmptyFilterFogsAndTheColdFrostsTheMask() {
		// Without a tick the filter has not been filled yet, so the fog layer is drawn over the
		// mask.
		assertEquals(List.of("gas_mask_overlay.png at 0,0 427x240", "gas_mask_overlay_fog.png at 0,0 427x240"), drawn("wear enviromine:gas_mask_helmet"));
		assertEquals(List.of("gas_mask_basic_overlay.png at 0,0 427x240", "gas_mask_overlay_frost.png at 0,0 427x240"),
				drawn("wear enviromine:gas_mask_basic_helmet", "tick", "temperature -0.5"));
		assertEquals(List.of(), drawn("wear enviromine:hard_hat_helmet"));
	}

	@Test
	void toxicAirSuffocationAndInsanityHaveTheirOwn() {
		// The three are drawn in this order: gas leak, bloodshot, insanity.
		assertEquals(List.of("gas_leak_overlay.png at 0,0 427x240", "bloodshot_overlay.png at 0,0 427x240", "insanity_overlay.png at 0,0 427x240"),
				drawn("effect enviromine:toxic_air 5", "effect enviromine:suffocation 5", "effect enviromine:insanity 5"));
	}
}
