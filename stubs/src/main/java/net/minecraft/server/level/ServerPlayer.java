// Stand-in for Minecraft 1.18.2 (not the real class): a player on the server.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();

	public ServerPlayer(ServerLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** The player as a command source, with an operator's permission level. */
	public CommandSourceStack createCommandSourceStack() {
		// This is always 4 here. Minecraft uses the player's own operator level.
		return new CommandSourceStack(this, (ServerLevel) f_19853_, 4);
	}
}
