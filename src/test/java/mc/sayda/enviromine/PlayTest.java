package mc.sayda.enviromine;

import java.util.ArrayList;
import java.util.List;

import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;

import standin.Game;

/** Loads the mod once through the console's loader, gives each test a new world and player, and plays console lines. */
abstract class PlayTest {
	/**
	 * Reassigned after a respawn, since the respawned player is a new object.
	 */
	ServerPlayer player;

	@BeforeEach
	void newWorld() throws Exception {
		Game.load();
		Game.newWorld();
		player = Game.player;
	}

	/** Plays the lines; answers what they printed. */
	static List<String> play(String... lines) {
		// Only lines printed during this call are returned.
		int from = Game.printed.size();
		for (String line : lines)
			Game.run(line);
		// Copied because subList is a view over a list that keeps growing.
		return new ArrayList<>(Game.printed.subList(from, Game.printed.size()));
	}

	EnviromineModVariables.PlayerVariables vars() {
		// Null when the player lacks the capability.
		return player.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	CompoundTag headTag() {
		return player.m_6844_(EquipmentSlot.HEAD).m_41784_();
	}

	/** The effect's remaining ticks, 0 where the player doesn't have it. */
	int effect(String id) {
		// Takes the first matching effect; 0 when there is none.
		return player.getActiveEffects().stream().filter(e -> e.getEffect() == ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id))).mapToInt(MobEffectInstance::getDuration)
				.findFirst().orElse(0);
	}
}
