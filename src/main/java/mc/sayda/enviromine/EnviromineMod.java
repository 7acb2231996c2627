/*
 * Sets up the mod when it is loaded: the constructor calls EnviromineModTabs.load() first and then
 * attaches the deferred registers for blocks, items, block entities, world features and mob
 * effects to the mod event bus. It also owns the one network channel, and addNetworkMessage hands
 * each message type the next numeric id on that channel.
 */
package mc.sayda.enviromine;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import mc.sayda.enviromine.init.EnviromineModBlockEntities;
import mc.sayda.enviromine.init.EnviromineModBlocks;
import mc.sayda.enviromine.init.EnviromineModFeatures;
import mc.sayda.enviromine.init.EnviromineModItems;
import mc.sayda.enviromine.init.EnviromineModMobEffects;
import mc.sayda.enviromine.init.EnviromineModTabs;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("enviromine")
public class EnviromineMod {
	public static final Logger LOGGER = LogManager.getLogger(EnviromineMod.class);
	public static final String MODID = "enviromine";

	/**
	 * The tab load comes before any register is touched, so the first reads of
	 * EnviromineModTabs.TAB_ENVIROMINE, made while EnviromineModItems initialises at the items
	 * line, happen after that load.
	 */
	public EnviromineMod() {
		EnviromineModTabs.load();

		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EnviromineModBlocks.REGISTRY.register(bus);
		EnviromineModItems.REGISTRY.register(bus);
		EnviromineModBlockEntities.REGISTRY.register(bus);
		EnviromineModFeatures.REGISTRY.register(bus);
		EnviromineModMobEffects.REGISTRY.register(bus);
	}
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version predicates compare against "1", so a client or server reporting any other
	 * protocol string is refused for this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("enviromine", "enviromine"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * The next free message id: it starts at 0 and is bumped after each registration, so ids
	 * follow call order and both sides must register messages in the same order.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
