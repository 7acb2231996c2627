/*
 * Checks the gas mask's filter: it fills to 1000 on the first tick, wears at a per-mask rate when
 * toxic, passes wear to the lungs once empty, and is spared by clean air and creative mode. Also
 * checks refills from air filters, rejected refills, and night vision from the hard hat and from
 * the live advanced mask.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;

import org.junit.jupiter.api.Test;

class GasMaskTest extends PlayTest {
	@Test
	void aWornMaskFillsItsFilterAndWearsItWithToxicity() {
		play("wear enviromine:gas_mask_helmet", "tp 0 20 0", "tick");
		assertTrue(headTag().m_128471_("active"));
		// The first tick only fills and activates the filter; wear starts on the next tick.
		assertEquals(1000, headTag().m_128459_("filter"));
		play("tick");
		// One tick of wear at the regular mask's rate: 1000 - 0.001 × 43 = 999.957, with the lungs
		// untouched.
		assertEquals(1000 - 0.001 * 43, headTag().m_128459_("filter"), 1e-9);
		assertEquals(100, vars().health);
	}

	@Test
	void eachMaskWearsAtItsOwnRate() throws Exception {
		play("wear enviromine:gas_mask_basic_helmet", "tp 0 20 0", "tick 2");
		// With "tick 2", one fill tick and one wear tick: the basic mask loses 0.01 × 43 = 0.43,
		// and the advanced mask 0.0005 × 43 = 0.0215.
		assertEquals(1000 - 0.01 * 43, headTag().m_128459_("filter"), 1e-9);
		newWorld();
		play("wear enviromine:gas_mask_advanced_helmet", "tp 0 20 0", "tick 2");
		assertEquals(1000 - 0.0005 * 43, headTag().m_128459_("filter"), 1e-9);
		assertTrue(headTag().toString().contains("live=false"));
	}

	@Test
	void anEmptyFilterLetsTheLungsWear() {
		play("wear enviromine:gas_mask_helmet", "tp 0 20 0", "tick");
		headTag().m_128347_("filter", 0);
		play("tick");
		// An empty filter lets the lungs take 0.0005 × 43 = 0.0215 per tick.
		assertEquals(100 - 0.0005 * 43, vars().health, 1e-9);
	}

	@Test
	void aBasicMaskIsUsedUpWithItsFilter() {
		play("wear enviromine:gas_mask_basic_helmet", "tp 0 20 0", "tick");
		// 0.2 is less than the basic mask's 0.43 wear per tick, so the next tick empties it and
		// the head slot is cleared.
		headTag().m_128347_("filter", 0.2);
		play("tick");
		assertTrue(player.m_6844_(EquipmentSlot.HEAD).m_41619_());
	}

	@Test
	void cleanAirAndCreativeSpareTheFilter() {
		// Toxicity is forced to 50, yet neither the clean_air effect nor creative mode lets the
		// filter drop below 1000.
		play("wear enviromine:gas_mask_helmet", "tp 0 20 0", "tick", "effect enviromine:clean_air 30", "/enviromine set toxicity 50", "tick 5");
		assertEquals(1000, headTag().m_128459_("filter"));
		play("wear enviromine:gas_mask_helmet", "gamemode creative", "tick 5");
		assertEquals(1000, headTag().m_128459_("filter"));
	}

	@Test
	void anAirFilterRefillsUpToAThousand() {
		play("wear enviromine:gas_mask_advanced_helmet", "tick");
		headTag().m_128347_("filter", 300);
		// Each air filter adds 500 and is used up: 300 becomes 800, then 800 + 500 is capped at
		// 1000.
		play("hold enviromine:air_filter", "use");
		assertEquals(800, headTag().m_128459_("filter"));
		assertTrue(player.m_21205_().m_41619_());
		play("hold enviromine:air_filter", "use");
		assertEquals(1000, headTag().m_128459_("filter"));
	}

	@Test
	void anAirFilterWithoutAMaskThatTakesOneIsHandedBack() {
		// No headwear, the basic mask and the hard hat all reject the filter, which is dropped
		// back at the player's feet with a pick-up delay of 10.
		for (String head : List.of("air", "enviromine:gas_mask_basic_helmet", "enviromine:hard_hat_helmet"))
			assertEquals(List.of("[actionbar] Invalid headwear!", "[entity] item 1 enviromine:air_filter at 0.0 64.0 0.0, pick-up delay 10"),
					play("wear " + head, "hold enviromine:air_filter", "use"), head);
	}

	@Test
	void theHardHatAndTheLiveMaskGiveNightVisionWithoutAGap() {
		play("wear enviromine:hard_hat_helmet", "tick");
		// Each tick renews night vision above 200 ticks, so after 300 ticks it has not run low.
		assertTrue(effect("night_vision") > 200);
		play("tick 300");
		assertTrue(effect("night_vision") > 200);
		play("wear enviromine:gas_mask_advanced_helmet", "tick 300");
		// The advanced mask gives no night vision until its "live" flag is set.
		assertEquals(0, effect("night_vision"));
		headTag().m_128379_("live", true);
		play("tick");
		assertTrue(effect("night_vision") > 200);
	}
}
