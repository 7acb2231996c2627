/*
 * Checks what each tick does to a survival player: depth raises toxicity, toxicity wears lung
 * health, lung health heals only up to 100 minus damage, light moves sanity, zeroes bring
 * suffocation or insanity, creative and spectator are skipped, and changes reach the client
 * player.
 */
package mc.sayda.enviromine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

import standin.Game;

class PlayerTickTest extends PlayTest {
	@Test
	void underground_toxicityFollowsDepthAndLungsWearWithoutAMask() {
		play("tp 0 20 0", "tick");
		assertEquals(43, vars().toxicity);
		// Lungs lose 0.0005 per toxicity point each tick, so one tick gives 100 − 0.0005 × 43 =
		// 99.9785, and the loss doubles after two.
		assertEquals(100 - 0.0005 * 43, vars().health, 1e-9);
		play("tick");
		assertEquals(100 - 2 * 0.0005 * 43, vars().health, 1e-9);
		play("tp 0 64 0", "tick");
		assertEquals(0, vars().toxicity);
	}

	@Test
	void lungsRecoverUpToWhatDamageLeaves() {
		play("/enviromine set damage 30", "/enviromine set health 50", "tick 100");
		assertEquals(60, vars().health, 1e-6);
		play("tick 102");
		// Another 102 ticks would reach 70.2, but health stops at 100 − damage = 70.
		assertEquals(70, vars().health, 1e-9);
		play("/enviromine set health 90", "tick");
		// Health set above that cap is pulled back to 70 on the next tick.
		assertEquals(70, vars().health);
	}

	@Test
	void lightRaisesSanityAndDarknessLowersIt() {
		play("/enviromine set sanity 50", "light 15", "tick");
		assertEquals(50 + 0.004 * 15, vars().sanity, 1e-9);
		play("/enviromine set sanity 50", "light 3", "tick");
		// In light 3, sanity falls by 0.002 × 13 = 0.026 in one tick.
		assertEquals(50 - 0.002 * 13, vars().sanity, 1e-9);
		play("/enviromine set sanity 100", "light 15", "tick");
		assertEquals(100, vars().sanity);
	}

	@Test
	void emptyLungsSuffocateAndNoSanityDrivesInsane() {
		play("tp 0 20 0", "/enviromine set health 1", "tick");
		assertEquals(0, effect("enviromine:suffocation"));
		play("/enviromine set health 0", "tick");
		// Health 1 gives no suffocation, and 0 gives 20 of it.
		assertEquals(20, effect("enviromine:suffocation"));
		play("light 3", "/enviromine set sanity 0", "tick");
		int insanity = effect("enviromine:insanity");
		// Insanity is randomised, so only its range of 100 to 300 is checked.
		assertTrue(insanity >= 100 && insanity <= 300, "insanity for " + insanity);
	}

	@Test
	void creativeAndSpectatorAreLeftAlone() {
		for (String mode : List.of("creative", "spectator")) {
			play("gamemode " + mode, "tp 0 20 0", "light 0", "/enviromine reset all", "tick 5");
			// Deep, in the dark and after five ticks, both modes keep full health, zero toxicity
			// and full sanity.
			assertEquals(List.of(100.0, 0.0, 100.0), List.of(vars().health, vars().toxicity, vars().sanity), mode);
		}
	}

	@Test
	void cleanAirKeepsToxicityAsItWas() {
		play("effect enviromine:clean_air 10", "/enviromine set toxicity 5", "tick");
		assertEquals(5, vars().toxicity);
		play("tp 0 20 0", "tick");
		assertEquals(5, vars().toxicity);
	}

	@Test
	void eachChangeIsCopiedToTheClientPlayer() {
		ServerPlayer client = new ServerPlayer(Game.level, new GameProfile(UUID.randomUUID(), "Client"));
		// A second player is made the client's player, so the copy lands on a different object
		// from the one the commands change.
		Minecraft.m_91087_().f_91074_ = client;
		play("/enviromine set health 12", "/enviromine set toxicity 34", "/enviromine set sanity 56", "/enviromine set damage 78");
		EnviromineModVariables.PlayerVariables copy = client.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertEquals(List.of(12.0, 34.0, 56.0, 78.0), List.of(copy.health, copy.toxicity, copy.sanity, copy.damage));
	}
}
