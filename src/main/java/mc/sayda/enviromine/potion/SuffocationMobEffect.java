/*
 * Harmful effect with a fixed colour and translation key. Because m_6584_ returns true, the game
 * calls its per-tick hook on every tick the effect lasts.
 */
package mc.sayda.enviromine.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SuffocationMobEffect extends MobEffect {
	public SuffocationMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public String m_19481_() {
		return "effect.enviromine.suffocation";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
