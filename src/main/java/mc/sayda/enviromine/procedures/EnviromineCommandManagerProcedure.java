/*
 * Routes one chat command that changes four per-entity numbers held in the EnviromineModVariables
 * player-variables capability: health, toxicity, sanity and damage. The "action" string argument
 * picks set, add, remove, reset or help, and the "type" string argument picks the field. Strings
 * that match nothing fall through to a chat hint rather than an error. Every write happens inside
 * ifPresent on the capability and is followed by syncPlayerVariables. The field is then read back,
 * rounded and echoed to the entity if it is a Player passing the m_5776_ check. Nothing is cached
 * between calls, and each branch looks the capability up afresh.
 */
package mc.sayda.enviromine.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Holds only a static entry point and no fields, so separate command runs share nothing but the
 * entity's capability data.
 */
public class EnviromineCommandManagerProcedure {
	/**
	 * Returns nothing and reports only through chat. The context must carry an "action" argument,
	 * plus a "type" argument on every action but help, because StringArgumentType.getString throws
	 * IllegalArgumentException when the named argument was not parsed.
	 */
	public static void execute(
			CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity ends the call before any argument is read, so no field changes and no
		// message is sent.
		if (entity == null)
			return;
		// Action and type are matched with case-sensitive equals in a fixed order. A value such as
		// "Set" matches nothing and reaches the final else, which only prompts for a valid action.
		if (StringArgumentType.getString(arguments, "action").equals("set")) {
			// Within each action the type string is read again for every comparison. A type
			// outside the listed ones changes nothing and sends the valid-type hint instead.
			if (StringArgumentType.getString(arguments, "type").equals("health")) {
				{
					// The number goes into a local first because the lambda below may capture only
					// an effectively final variable. Each enclosing brace block scopes its own
					// _setval, so the same name can repeat throughout the method.
					double _setval = DoubleArgumentType.getDouble(arguments, "value");
					// If the entity lacks this capability, ifPresent skips both the write and the
					// sync. The message below then reports the field of a freshly built default
					// PlayerVariables instead.
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						// Sync is called after each single-field write, so the "all" reset further
						// down sends four separate syncs rather than one.
						capability.syncPlayerVariables(entity);
					});
				}
				// The echo re-reads the field after the write and rounds it with Math.round, which
				// returns a long. A stored 72.6 prints as 73, and -2.5 prints as -2 because halves
				// round toward positive infinity. Entities that are not Players, or that fail the
				// m_5776_ check, still get the change but no message.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Lung health is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).health))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("toxicity")) {
				{
					double _setval = DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Air toxicity is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).toxicity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("sanity")) {
				{
					double _setval = DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Sanity is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).sanity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("damage")) {
				{
					double _setval = DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Lung damage is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).damage))),
							(false));
			} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						new TextComponent(("Select a valid command type! (\"/enviromine help\" for commands)")), (false));
		} else if (StringArgumentType.getString(arguments, "action").equals("add")) {
			// Add and remove compute the new value from the current one, then write it back
			// through a second capability lookup on the same entity.
			if (StringArgumentType.getString(arguments, "type").equals("health")) {
				{
					// Example: health 80 with value 15.5 stores 95.5 and echoes "Lung health is
					// now set to: 96". When the capability is missing, the sum starts from the
					// default PlayerVariables, but the write below still does not happen.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EnviromineModVariables.PlayerVariables())).health
							+ DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// For add and remove the wording stays "is now set to", and it always shows the
				// resulting field value, never the amount that was added.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Lung health is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).health))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("toxicity")) {
				{
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EnviromineModVariables.PlayerVariables())).toxicity
							+ DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Air toxicity is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).toxicity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("sanity")) {
				{
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EnviromineModVariables.PlayerVariables())).sanity
							+ DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Sanity is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).sanity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("damage")) {
				{
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EnviromineModVariables.PlayerVariables())).damage
							+ DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Lung damage is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).damage))),
							(false));
			} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						new TextComponent(("Select a valid command type! (\"/enviromine help\" for commands)")), (false));
		} else if (StringArgumentType.getString(arguments, "action").equals("remove")) {
			// Remove subtracts the given value, and nothing here clamps or checks the result.
			// Removing 25 from damage 10 therefore stores -15.
			if (StringArgumentType.getString(arguments, "type").equals("health")) {
				{
					// The current value is read before the "value" argument. If that argument is
					// absent, getDouble throws before any write, so the field keeps its old value.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EnviromineModVariables.PlayerVariables())).health
							- DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Lung health is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).health))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("toxicity")) {
				{
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EnviromineModVariables.PlayerVariables())).toxicity
							- DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Air toxicity is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).toxicity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("sanity")) {
				{
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EnviromineModVariables.PlayerVariables())).sanity
							- DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Sanity is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).sanity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("damage")) {
				{
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EnviromineModVariables.PlayerVariables())).damage
							- DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Lung damage is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).damage))),
							(false));
			} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						new TextComponent(("Select a valid command type! (\"/enviromine help\" for commands)")), (false));
		} else if (StringArgumentType.getString(arguments, "action").equals("reset")) {
			// Reset reads no "value" argument. It writes fixed defaults: 100 for health and
			// sanity, 0 for toxicity and damage.
			if (StringArgumentType.getString(arguments, "type").equals("health")) {
				{
					// With the capability present, a health reset always echoes 100, since the
					// literal needs no rounding.
					double _setval = 100;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Lung health is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).health))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("toxicity")) {
				{
					// Toxicity resets to 0, so its echo prints 0 whenever the capability is
					// present.
					double _setval = 0;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Air toxicity is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).toxicity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("sanity")) {
				{
					double _setval = 100;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Sanity is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).sanity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("damage")) {
				{
					double _setval = 0;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Lung damage is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).damage))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("all")) {
				{
					// "all" applies the four single-type resets in order: health, toxicity,
					// sanity, damage. Each has its own write, sync and echo, so a qualifying
					// Player receives four lines.
					double _setval = 100;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Lung health is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).health))),
							(false));
				{
					// The "all" targets repeat the literals of the single-type resets above.
					// Changing one default means changing it in both places, or the two paths will
					// disagree.
					double _setval = 0;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Air toxicity is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).toxicity))),
							(false));
				{
					double _setval = 100;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Sanity is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).sanity))),
							(false));
				{
					double _setval = 0;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This echo closes the "all" reset. The following else covers any other reset
				// type, including misspellings, and sends only the valid-type hint.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Lung damage is now set to: "
							+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EnviromineModVariables.PlayerVariables())).damage))),
							(false));
			} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						new TextComponent(("Select a valid command type! (\"/enviromine help\" for commands)")), (false));
		} else if (StringArgumentType.getString(arguments, "action").equals("help")) {
			// Help reads neither "type" nor "value" and prints six fixed lines. Each line repeats
			// the Player and m_5776_ check, so a non-Player entity sees nothing.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("§7- /enviromine <set/add/remove> health <number> (sets lung health)")),
						(false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						new TextComponent(("§7- /enviromine <set/add/remove> toxicity <number> (sets air toxicity)")),
						(false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("§7- /enviromine <set/add/remove> sanity <number> (sets sanity level)")),
						(false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("§7- /enviromine <set/add/remove> damage <number> (sets lung damage)")),
						(false));
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("§7- /enviromine reset <type/all> (resets any of the above)")), (false));
			// This is the last help line. After it, an action matching none of set, add, remove,
			// reset or help sends only the valid-action hint, again only to a qualifying Player.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("§7- /enviromine help (Shows this list)")), (false));
		} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent(("Select a valid command action! (\"/enviromine help\" for commands)")),

					(false));
	}
}
