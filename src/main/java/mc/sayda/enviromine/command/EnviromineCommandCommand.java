/*
 * Registers the /enviromine command during RegisterCommandsEvent, limited to sources that pass
 * m_6761_(4). It accepts three forms: an action word alone, an action plus a type word, or both
 * followed by a double value. Each form runs the same body, which hands the full context to
 * EnviromineCommandManagerProcedure.
 */
package mc.sayda.enviromine.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import mc.sayda.enviromine.procedures.EnviromineCommandManagerProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EnviromineCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The second executes belongs to the type node and the third to the action node, so
		// "/enviromine set gas" and "/enviromine set" both run even without a value. In those
		// forms, later arguments are absent from the context the procedure receives.
		event.getDispatcher().register(Commands.m_82127_("enviromine").requires(s -> s.m_6761_(4))
				.then(Commands.m_82129_("action", StringArgumentType.word())
						.then(Commands.m_82129_("type", StringArgumentType.word()).then(Commands.m_82129_("value", DoubleArgumentType.doubleArg()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity _ent = arguments.getSource().m_81373_();
							// Sources with no entity, such as the server console, are given the
							// level's fake player, so the procedure never receives a null entity.
							if (_ent == null)
								_ent = FakePlayerFactory.getMinecraft(world);

							EnviromineCommandManagerProcedure.execute(arguments, _ent);
							// The command reports 0 whatever the procedure does.
							return 0;
						})).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity _ent = arguments.getSource().m_81373_();
							if (_ent == null)
								_ent = FakePlayerFactory.getMinecraft(world);

							EnviromineCommandManagerProcedure.execute(arguments, _ent);
							return 0;
						}))
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity _ent = arguments.getSource().m_81373_();
							if (_ent == null)
								_ent = FakePlayerFactory.getMinecraft(world);

							EnviromineCommandManagerProcedure.execute(arguments, _ent);
							return 0;
						})));
	}
}
