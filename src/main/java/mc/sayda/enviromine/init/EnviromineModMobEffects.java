/*
 * Registers the mod's four mob effects (toxic air, suffocation, clean air and insanity) through a
 * deferred register. The mod constructor attaches it to the mod bus, and each effect instance is
 * built lazily when registration fires.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.EnviromineMod;
import mc.sayda.enviromine.potion.CleanAirMobEffect;
import mc.sayda.enviromine.potion.InsanityMobEffect;
import mc.sayda.enviromine.potion.SuffocationMobEffect;
import mc.sayda.enviromine.potion.ToxicAirMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModMobEffects {
	/**
	 * Entries are keyed by EnviromineMod.MODID plus the given path, so an effect is stored under
	 * the mod's namespace with a name such as "toxic_air".
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, EnviromineMod.MODID);
	public static final RegistryObject<MobEffect> TOXIC_AIR = REGISTRY.register("toxic_air", () -> new ToxicAirMobEffect());
	public static final RegistryObject<MobEffect> SUFFOCATION = REGISTRY.register("suffocation", () -> new SuffocationMobEffect());
	public static final RegistryObject<MobEffect> CLEAN_AIR = REGISTRY.register("clean_air", () -> new CleanAirMobEffect());
	public static final RegistryObject<MobEffect> INSANITY = REGISTRY.register("insanity", () -> new InsanityMobEffect());
}
