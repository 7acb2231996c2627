/*
 * Declares the mod's sound events and hands them to Forge's registry. A static initializer fills
 * REGISTRY with 34 SoundEvent objects. Each one is under the "enviromine" namespace and keyed by
 * the same ResourceLocation it was built with. The class subscribes on the MOD bus, so Forge calls
 * registerSounds when the SoundEvent registry opens, and that method walks the map and registers
 * each entry. Class initialization fills the map before registerSounds can run, so the handler
 * sees all 34 entries unless other code changes the map first.
 */
package mc.sayda.enviromine.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnviromineModSounds {

	/**
	 * Static handler found through the annotation on the class; the generic parameter limits it to
	 * the SoundEvent registry event. HashMap iteration order is unspecified, so the sounds are
	 * registered in no fixed order. Entries put into REGISTRY after this event has fired are not
	 * registered by it.
	 */
	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet()) {
			// Each SoundEvent gets its map key as its registry name. Key and location are built
			// from the same strings, so "chill" is registered as enviromine:chill and points at
			// its own location.
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
		}
	}
	/**
	 * Public and mutable, so any code can add or replace entries before registration. Field
	 * initializers and static blocks run in source order, so this map exists before the static
	 * block below fills it.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		// Each put uses one name twice, once for the key and once for the SoundEvent, so keys and
		// sound locations match. Putting an existing key again would replace the earlier
		// SoundEvent; the names here are all distinct. The order of the puts, with whispers3
		// before whispers1 and cave_ambience2 after cave_ambience4, has no effect because the map
		// does not keep it.
		REGISTRY.put(new ResourceLocation("enviromine", "chill"),
				new SoundEvent(new ResourceLocation("enviromine", "chill")));
		REGISTRY.put(new ResourceLocation("enviromine", "eerie1"),
				new SoundEvent(new ResourceLocation("enviromine", "eerie1")));
		REGISTRY.put(new ResourceLocation("enviromine", "eerie2"),
				new SoundEvent(new ResourceLocation("enviromine", "eerie2")));
		REGISTRY.put(new ResourceLocation("enviromine", "eerie3"),
				new SoundEvent(new ResourceLocation("enviromine", "eerie3")));
		REGISTRY.put(new ResourceLocation("enviromine", "beep"),
				new SoundEvent(new ResourceLocation("enviromine", "beep")));
		REGISTRY.put(new ResourceLocation("enviromine", "esky_close"),
				new SoundEvent(new ResourceLocation("enviromine", "esky_close")));
		REGISTRY.put(new ResourceLocation("enviromine", "esky_open"),
				new SoundEvent(new ResourceLocation("enviromine", "esky_open")));
		REGISTRY.put(new ResourceLocation("enviromine", "freezer_close"),
				new SoundEvent(new ResourceLocation("enviromine", "freezer_close")));
		REGISTRY.put(new ResourceLocation("enviromine", "freezer_open"),
				new SoundEvent(new ResourceLocation("enviromine", "freezer_open")));
		REGISTRY.put(new ResourceLocation("enviromine", "gas_ignite1"),
				new SoundEvent(new ResourceLocation("enviromine", "gas_ignite1")));
		REGISTRY.put(new ResourceLocation("enviromine", "gas_ignite2"),
				new SoundEvent(new ResourceLocation("enviromine", "gas_ignite2")));
		REGISTRY.put(new ResourceLocation("enviromine", "gas_ignite3"),
				new SoundEvent(new ResourceLocation("enviromine", "gas_ignite3")));
		REGISTRY.put(new ResourceLocation("enviromine", "gas_ignite4"),
				new SoundEvent(new ResourceLocation("enviromine", "gas_ignite4")));
		REGISTRY.put(new ResourceLocation("enviromine", "gasmask"),
				new SoundEvent(new ResourceLocation("enviromine", "gasmask")));
		REGISTRY.put(new ResourceLocation("enviromine", "shiver"),
				new SoundEvent(new ResourceLocation("enviromine", "shiver")));
		REGISTRY.put(new ResourceLocation("enviromine", "sizzle"),
				new SoundEvent(new ResourceLocation("enviromine", "sizzle")));
		REGISTRY.put(new ResourceLocation("enviromine", "thingkill"),
				new SoundEvent(new ResourceLocation("enviromine", "thingkill")));
		REGISTRY.put(new ResourceLocation("enviromine", "whispers3"),
				new SoundEvent(new ResourceLocation("enviromine", "whispers3")));
		REGISTRY.put(new ResourceLocation("enviromine", "whispers4"),
				new SoundEvent(new ResourceLocation("enviromine", "whispers4")));
		REGISTRY.put(new ResourceLocation("enviromine", "whispers5"),
				new SoundEvent(new ResourceLocation("enviromine", "whispers5")));
		REGISTRY.put(new ResourceLocation("enviromine", "whispers2"),
				new SoundEvent(new ResourceLocation("enviromine", "whispers2")));
		REGISTRY.put(new ResourceLocation("enviromine", "whispers1"),
				new SoundEvent(new ResourceLocation("enviromine", "whispers1")));
		REGISTRY.put(new ResourceLocation("enviromine", "heartbeat"),
				new SoundEvent(new ResourceLocation("enviromine", "heartbeat")));
		REGISTRY.put(new ResourceLocation("enviromine", "gag1"),
				new SoundEvent(new ResourceLocation("enviromine", "gag1")));
		REGISTRY.put(new ResourceLocation("enviromine", "gag2"),
				new SoundEvent(new ResourceLocation("enviromine", "gag2")));
		REGISTRY.put(new ResourceLocation("enviromine", "gag3"),
				new SoundEvent(new ResourceLocation("enviromine", "gag3")));
		REGISTRY.put(new ResourceLocation("enviromine", "cave_ambience1"),
				new SoundEvent(new ResourceLocation("enviromine", "cave_ambience1")));
		REGISTRY.put(new ResourceLocation("enviromine", "cave_ambience3"),
				new SoundEvent(new ResourceLocation("enviromine", "cave_ambience3")));
		REGISTRY.put(new ResourceLocation("enviromine", "cave_ambience4"),
				new SoundEvent(new ResourceLocation("enviromine", "cave_ambience4")));
		REGISTRY.put(new ResourceLocation("enviromine", "cave_ambience2"),
				new SoundEvent(new ResourceLocation("enviromine", "cave_ambience2")));
		REGISTRY.put(new ResourceLocation("enviromine", "cave_in"),
				new SoundEvent(new ResourceLocation("enviromine", "cave_in")));
		REGISTRY.put(new ResourceLocation("enviromine", "earthquake"),
				new SoundEvent(new ResourceLocation("enviromine", "earthquake")));
		REGISTRY.put(new ResourceLocation("enviromine", "nightvision_off"),
				new SoundEvent(new ResourceLocation("enviromine", "nightvision_off")));
		REGISTRY.put(new ResourceLocation("enviromine", "nightvision_on"),
				new SoundEvent(new ResourceLocation("enviromine", "nightvision_on")));
	}
}
