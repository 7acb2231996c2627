// Stand-in for Minecraft 1.18.2 (not the real class): the vanilla effects the mod names.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	public static final MobEffect f_19611_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2039713).setRegistryName(new ResourceLocation("night_vision"));
}
