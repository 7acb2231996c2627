/*
 * Plays one of five whisper sounds at the given point, chosen at random on each call. Both sides
 * are covered, each with its own playback call, at volume and pitch 1, in the PLAYERS category.
 */
package mc.sayda.enviromine.procedures;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class InsanityEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// one of the five whispers
		ResourceLocation _sound = new ResourceLocation("enviromine", "whispers" + Mth.m_14072_(new Random(), 1, 5));
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The null first argument means the sound is not tied to a particular player; this
				// branch runs when m_5776_ is false.
				_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(_sound), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(_sound), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
