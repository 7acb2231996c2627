/*
 * Deferred registry for world-generation features under the mod's id; no feature is registered in
 * this class.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.EnviromineMod;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EnviromineModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, EnviromineMod.MODID);
}
