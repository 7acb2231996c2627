/*
 * Defines a neutral effect with no behaviour of its own. It gives the colour -3342337, returns
 * "effect.enviromine.clean_air" from m_19481_, and returns true from m_6584_ for every duration
 * and amplifier.
 */
package mc.sayda.enviromine.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CleanAirMobEffect extends MobEffect {
	public CleanAirMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3342337);
	}

	@Override
	public String m_19481_() {
		return "effect.enviromine.clean_air";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
