/*
 * Updates the mask in the entity's HEAD slot on each call. Its tags are set up on first use.
 * Unless the entity has CLEAN_AIR or is a creative or spectator player, the "filter" tag then
 * drains in proportion to the player's toxicity, and once the filter is empty the capability's
 * health drains instead. A basic mask whose filter reaches zero or below breaks with a sound.
 * AirFilterApplyProcedure refills the same "filter" tag, and the advanced overlay procedures read
 * the "live" tag.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModItems;
import mc.sayda.enviromine.init.EnviromineModMobEffects;
import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GasMaskOnTickProcedure {
	/**
	 * Only the final check reads the itemstack argument; every other step reads and writes the
	 * stack in the HEAD slot.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// First tick with this mask: start with a full filter
		if (!(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128471_("active"))) {
			((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("filter", 1000);
			((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("active", true);
			// Only the advanced mask gets a "live" tag here. Because "active" stays true
			// afterwards, later calls do not reset "live".
			if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get()) {
				((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("live", false);
			}
		}
		// Each checkGamemode reads the mode from a ServerPlayer's f_8941_. For a Player whose
		// level passes m_5776_, it reads the client's player info, looked up by profile id, and
		// returns false if none is found. Any other entity counts as neither mode.
		if ((!((entity instanceof LivingEntity _entity) && _entity.m_21023_((EnviromineModMobEffects.CLEAN_AIR.get())))) && (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity)) && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				return false;
			}
		}.checkGamemode(entity)))) {
			// Filter wears down with toxicity; once empty, the player's health drains instead
			if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter") > 0) {
				// Rates per call are 0.01, 0.0005 and 0.001 times toxicity for the basic, advanced
				// and any other mask. At toxicity 50 that is 0.5, 0.025 and 0.05, so a full 1000
				// lasts 2000, 40000 and 20000 calls. A missing capability falls back to the
				// toxicity of a fresh PlayerVariables.
				if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_BASIC_HELMET.get()) {
					((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("filter",
							((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter")
									- 0.01 * (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new EnviromineModVariables.PlayerVariables()).toxicity));
				} else if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get()) {
					((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("filter",
							((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter")
									- 0.0005 * (entity
											.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new EnviromineModVariables.PlayerVariables()).toxicity));
				} else {
					((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("filter",
							((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter")
									- 0.001 * (entity
											.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new EnviromineModVariables.PlayerVariables()).toxicity));
				}
			} else {
				{
					// The value goes into a final local first because the lambda below can only
					// capture effectively final variables. At toxicity 50, health falls by 0.025
					// per call.
					final double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EnviromineModVariables.PlayerVariables()).health)
							- 0.0005 * (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables()).toxicity);
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						// The sync runs only inside ifPresent, so when the capability is absent
						// neither the write nor the sync happens.
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// A basic mask breaks when its filter runs out
			if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_BASIC_HELMET.get()
					&& ((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter") <= 0) {
				// This check runs after the drain in the same call, so the call that takes the
				// filter below zero also breaks the mask. For example, a filter of 0.3 at toxicity
				// 50 becomes -0.2, and the stack shrinks by one.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// m_5776_ decides which of the two sound calls runs; both play the
						// entity.item.break sound in the PLAYERS source at (x, y, z).
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.PLAYERS,
								0.8f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.PLAYERS, 0.8f, 1,
								false);
					}
				}
				((entity instanceof LivingEntity _entity) ? _entity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41774_(1);
			}
		}
		// This check sits outside the CLEAN_AIR and game-mode gate, so HardHatOnTickProcedure runs
		// for a live advanced mask even in creative mode or clean air.
		if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get()
				&& itemstack.m_41784_().m_128471_("live")) {
			HardHatOnTickProcedure.execute(entity);
		}
	}
}
