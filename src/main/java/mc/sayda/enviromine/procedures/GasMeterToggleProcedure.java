/*
 * Handles a use of the handheld meter. When entity.m_6144_() is true, the meter in each hand moves
 * one step through the cycle HH_VSM, HH_VSM_UTILITY, HH_VSM_ACTIVE and back. Otherwise the held
 * item decides what happens. The utility meter worn with the advanced helmet flips the helmet's
 * "live" flag, plays a sound and sets a cooldown. The utility meter without that helmet sends the
 * energy stored at x, y, z as a message. The active meter hands off to VitalsFormattingProcedure.
 */
package mc.sayda.enviromine.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import mc.sayda.enviromine.init.EnviromineModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.registries.ForgeRegistries;

public class GasMeterToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cycling branch and the action branch exclude each other, so one call never both
		// changes a meter and acts with it.
		if (entity.m_6144_()) {
			// The main hand goes through an if/else chain so that it moves exactly one step per
			// call. Separate ifs would each see the freshly placed stack and carry HH_VSM all the
			// way round back to itself.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == EnviromineModItems.HH_VSM.get()) {
				if (entity instanceof LivingEntity _setSlot) {
					// A new one-item stack replaces the old one, so the previous stack's count and
					// tag data are not carried over. For players, m_6596_ is then called on the
					// inventory.
					ItemStack _setstack = new ItemStack(EnviromineModItems.HH_VSM_UTILITY.get());
					_setstack.m_41764_(1);
					_setSlot.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_setSlot instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == EnviromineModItems.HH_VSM_UTILITY.get()) {
					if (entity instanceof LivingEntity _setSlot) {
						ItemStack _setstack = new ItemStack(EnviromineModItems.HH_VSM_ACTIVE.get());
						_setstack.m_41764_(1);
						_setSlot.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_setSlot instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == EnviromineModItems.HH_VSM_ACTIVE.get()) {
						if (entity instanceof LivingEntity _setSlot) {
							ItemStack _setstack = new ItemStack(EnviromineModItems.HH_VSM.get());
							_setstack.m_41764_(1);
							_setSlot.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_setSlot instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				}
			}
			// The off hand is cycled independently after the main hand, so a meter held in each
			// hand advances in both during the same call.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.m_41720_() == EnviromineModItems.HH_VSM.get()) {
				if (entity instanceof LivingEntity _setSlot) {
					ItemStack _setstack = new ItemStack(EnviromineModItems.HH_VSM_UTILITY.get());
					_setstack.m_41764_(1);
					_setSlot.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_setSlot instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == EnviromineModItems.HH_VSM_UTILITY.get()) {
					if (entity instanceof LivingEntity _setSlot) {
						ItemStack _setstack = new ItemStack(EnviromineModItems.HH_VSM_ACTIVE.get());
						_setstack.m_41764_(1);
						_setSlot.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_setSlot instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else {
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21206_()
							: ItemStack.f_41583_).m_41720_() == EnviromineModItems.HH_VSM_ACTIVE.get()) {
						if (entity instanceof LivingEntity _setSlot) {
							ItemStack _setstack = new ItemStack(EnviromineModItems.HH_VSM.get());
							_setstack.m_41764_(1);
							_setSlot.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_setSlot instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				}
			}
		} else {
			// Only the utility meter combined with the advanced helmet reaches the "live" toggle.
			// The first matching branch wins, so an active meter in the other hand is ignored in
			// this case.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == EnviromineModItems.HH_VSM_UTILITY.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41720_() == EnviromineModItems.HH_VSM_UTILITY.get())
					&& (entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41720_() == EnviromineModItems.GAS_MASK_ADVANCED_HELMET
									.get()) {
				// The "live" flag is stored on the helmet's tag rather than on the meter. When it
				// reads false, this branch switches it on with the nightvision_on sound.
				if (!(entity instanceof LivingEntity _livEnt
						? _livEnt.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41784_().m_128471_("live")) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The sound plays at x, y, z through m_5594_ when m_5776_ is false and
							// through m_7785_ otherwise. Both branches use the same sound id and
							// the same values.
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation(
													"enviromine:nightvision_on")),
									SoundSource.PLAYERS, 0.8F, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation(
													"enviromine:nightvision_on")),
									SoundSource.PLAYERS, 0.8F, 1, false);
						}
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128379_("live", true);
					// The cooldown goes to the off-hand item if that is the utility meter, and
					// otherwise to the main-hand item. Because the outer test requires one hand to
					// hold HH_VSM_UTILITY, both branches pass that same item with the value 40.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_41720_() == EnviromineModItems.HH_VSM_UTILITY.get()) {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
											: ItemStack.f_41583_).m_41720_(),
									40);
					} else {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41720_(),
									40);
					}
				} else {
					// Reached only when the flag was already true. Here it is set back to false
					// with the off sound, and the same cooldown rule applies.
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128471_("live")) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null,
										new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation(
														"enviromine:nightvision_off")),
										SoundSource.PLAYERS, 0.8F, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation(
														"enviromine:nightvision_off")),
										SoundSource.PLAYERS, 0.8F, 1, false);
							}
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
								.m_41784_().m_128379_("live", false);
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
								.m_41720_() == EnviromineModItems.HH_VSM_UTILITY.get()) {
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
												: ItemStack.f_41583_).m_41720_(),
										40);
						} else {
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41720_(),
										40);
						}
					}
				}
			} else {
				// Without the advanced helmet, a held utility meter reports energy instead of
				// toggling anything.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == EnviromineModItems.HH_VSM_UTILITY.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
								.m_41720_() == EnviromineModItems.HH_VSM_UTILITY.get()) {
					// The message is sent only when the player's level reports m_5776_ as false.
					// The anonymous object reads the energy capability of the block entity at x,
					// y, z.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Level: " + new Object() {
							public int getEnergyStored(LevelAccessor level, BlockPos pos) {
								// AtomicInteger gives the lambda a mutable holder. It stays 0 when
								// there is no block entity or the entity offers no energy
								// capability, so the message then reads "Level: 0".
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = level.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityEnergy.ENERGY, null)
											.ifPresent(capability -> _retval.set(capability.getEnergyStored()));
								return _retval.get();
							}
						}.getEnergyStored(world, new BlockPos(x, y, z))), false);
				} else {
					// Checked last, so an active meter only triggers VitalsFormattingProcedure
					// when neither hand holds a utility meter.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == EnviromineModItems.HH_VSM_ACTIVE.get()
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
									.m_41720_() == EnviromineModItems.HH_VSM_ACTIVE.get()) {
						VitalsFormattingProcedure.execute(entity);
					}
				}
			}
		}
	}
}
