/*
 * Runs once per player tick, at the END phase, updating the player's stored toxicity, health and
 * sanity values and turning values at or below zero into status effects. Creative and spectator
 * players skip the toxicity, health and sanity updates, but the last two checks still run for
 * them. Values are read from the player-variables capability, falling back to a fresh default
 * object when it is absent. Each write goes through ifPresent followed by syncPlayerVariables, so
 * an entity without the capability is read as defaults and never written.
 */
package mc.sayda.enviromine.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import mc.sayda.enviromine.init.EnviromineModItems;
import mc.sayda.enviromine.init.EnviromineModMobEffects;
import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnPlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END makes the update run once per tick rather than once for each phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry for callers that have no event; it delegates with a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// creative and spectator players are not affected
		if (!new Object() {
			// On the server the mode comes from the player's own game mode; on the client side it
			// is looked up in the connection's player info, and a missing entry counts as not
			// creative.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return (Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
							.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE);
				return false;
			}
		}.checkGamemode(entity) && !new Object() {
			// Same lookup as the creative check, tested against spectator.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return (Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
							.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR);
				return false;
			}
		}.checkGamemode(entity)) {
			// toxicity grows with depth below y = 63
			if (63 - entity.m_20186_() > 0
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(EnviromineModMobEffects.CLEAN_AIR.get()) : false))) {
				{
					// Depth below 63 becomes the toxicity directly, e.g. standing at height 40
					// sets toxicity to 23; the CLEAN_AIR effect skips this and the reset below,
					// leaving toxicity at its last value.
					double _setval = 63 - entity.m_20186_();
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).toxicity != 0)
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(EnviromineModMobEffects.CLEAN_AIR.get()) : false))) {
				{
					// Reached at or above 63 without CLEAN_AIR, so toxicity drops straight to zero
					// instead of decaying; the nonzero check avoids a write and sync every tick.
					double _setval = 0;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).health < (100
					- (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).damage)))
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(EnviromineModMobEffects.TOXIC_AIR.get()) : false))) {
				{
					// Health regenerates by 0.1 per tick only when both toxicity branches are
					// skipped and TOXIC_AIR is absent; the cap is 100 minus damage.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).health + 0.1);
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).health != (100
					- (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).damage)))
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(EnviromineModMobEffects.TOXIC_AIR.get()) : false))) {
				{
					// Snaps health onto the cap from either side: with damage 20 the cap is 80, so
					// health 79.95 rises to 80.05 in the branch above and is set back to 80 here
					// on the next tick; a damage increase that leaves health above the cap is also
					// pulled down here.
					double _setval = (100 - (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).damage));
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// without a gas mask, underground air drains health in proportion to toxicity
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(EnviromineModMobEffects.TOXIC_AIR.get()) : false))
					&& !(((entity instanceof LivingEntity _livEntity ? _livEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_BASIC_HELMET.get())
							|| ((entity instanceof LivingEntity _livEntity ? _livEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_HELMET.get())
							|| ((entity instanceof LivingEntity _livEntity ? _livEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get()))
					&& ((63 - entity.m_20186_()) > 0)) {
				{
					// The drain reads toxicity after this tick's update, so at height 40 it
					// removes 0.0005 × 23 = 0.0115 health per tick; underground, CLEAN_AIR does
					// not stop this drain, only a gas mask or TOXIC_AIR does.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).health
							- (0.0005 * (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).toxicity)));
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// light restores sanity, darkness drains it
			if (world.m_46803_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) > 7) {
				// Only the value before the step is checked, so sanity can end a step slightly
				// above 100; at light 15 it gains 0.06 per tick.
				if (!(entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).sanity >= 100)) {
					{
						double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).sanity
								+ (0.004 * world.m_46803_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))));
						entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sanity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((world.m_46803_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) <= 7)
					&& !(entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).sanity <= 0)) {
				{
					// Darkness drains by 0.002 × (16 − light): light 0 loses 0.032 per tick and
					// light 7 loses 0.018; like the gain, a step can leave sanity slightly below
					// 0.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).sanity
							- (0.002 * (16 - world.m_46803_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))));
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This check and the one below sit outside the game mode test, so creative and spectator
		// players still receive the effects if their stored values are already at or below zero.
		if ((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).health <= 0)
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(EnviromineModMobEffects.SUFFOCATION.get()) : false))) {
			// Effects are added only on the server side; the 20-tick suffocation is added again
			// each time it runs out while health stays at or below zero.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(EnviromineModMobEffects.SUFFOCATION.get(), 20, 0, false, false));
		}
		if ((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables()).sanity <= 0)
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(EnviromineModMobEffects.INSANITY.get()) : false))) {
			// Insanity lasts a random 100 to 300 ticks and is rolled again only after the previous
			// instance has ended, as long as sanity stays at or below zero.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(EnviromineModMobEffects.INSANITY.get(), Mth.m_14072_(new Random(), 100, 300), 0, false, false));
		}
	}
}
