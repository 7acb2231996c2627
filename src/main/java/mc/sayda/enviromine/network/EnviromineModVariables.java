/*
 * Keeps four numbers per player (health, toxicity, sanity, damage) in a Forge capability that is
 * attached to every Player entity, saved through NBT and copied onto the new player object in
 * PlayerEvent.Clone. Server code changes a PlayerVariables object and then calls
 * syncPlayerVariables, which sends a PlayerVariablesSyncMessage to that player. On the client, the
 * handler copies the values into the local player's own capability. The buffer writer and the
 * buffer constructor must handle the fields in the same order.
 */
package mc.sayda.enviromine.network;

import java.util.function.Supplier;

import mc.sayda.enviromine.EnviromineMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnviromineModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the message with its encoder, its buffer-reading constructor as decoder, and
		// its handler; syncPlayerVariables depends on this registration.
		EnviromineMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * The single capability key used for attaching, looking up and comparing the player variables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the variables; other entities asking for this capability get an
			// empty LazyOptional.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("enviromine", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Forge invalidates the old player's capabilities when it is replaced, so without this
			// the lookup below would fall back to fresh defaults and the values would be lost;
			// CommandTest checks they outlast a death.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copies through an NBT round trip, so any field that writeNBT and readNBT both handle
			// carries over to the new player.
			clone.readNBT(original.writeNBT());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Lookups share the provider's single PlayerVariables object, so edits made through
		 * getCapability are the ones that serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Compares by identity with the one registered key; any other capability gets an empty
			// result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Defaults of 100, 0, 100, 0 are also what CommandTest expects after "reset".
		 */
		public double health = 100;
		public double toxicity = 0;
		public double sanity = 100;
		public double damage = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends only from a server-side player; on the client this does nothing. Changes reach
			// the client only if the caller calls this afterwards.
			if (entity instanceof ServerPlayer serverPlayer)
				EnviromineMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("health", health);
			nbt.m_128347_("toxicity", toxicity);
			nbt.m_128347_("sanity", sanity);
			nbt.m_128347_("damage", damage);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Assumes a CompoundTag in the layout writeNBT produces; a different Tag type makes
			// this cast throw ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			health = nbt.m_128459_("health");
			toxicity = nbt.m_128459_("toxicity");
			sanity = nbt.m_128459_("sanity");
			damage = nbt.m_128459_("damage");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Reads in the same order that buffer writes (health, toxicity, sanity, damage); a
			// change in either place must be made in both.
			this.data = new PlayerVariables();
			this.data.health = buffer.readDouble();
			this.data.toxicity = buffer.readDouble();
			this.data.sanity = buffer.readDouble();
			this.data.damage = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.health);
			buffer.writeDouble(message.data.toxicity);
			buffer.writeDouble(message.data.sanity);
			buffer.writeDouble(message.data.damage);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs the copy on the main thread rather than the network thread, since it touches
			// the client player.
			context.enqueueWork(() -> {
				// Only the client side applies the copy; if this packet arrived on the server it
				// would be ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the values go into a throwaway object
					// and the update is lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.health = message.data.health;
					variables.toxicity = message.data.toxicity;
					variables.sanity = message.data.sanity;
					variables.damage = message.data.damage;
				}
			});
			// Marked as handled at once; the copy itself happens later on the main thread.
			context.setPacketHandled(true);
		}
	}
}
