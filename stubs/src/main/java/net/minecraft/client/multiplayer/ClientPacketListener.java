// Stand-in for Minecraft 1.18.2 (not the real class): the client's connection, which knows the players on it.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public record ClientPacketListener(Player player) {
	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		return player instanceof ServerPlayer serverPlayer && serverPlayer.m_36316_().getId().equals(id) ? new PlayerInfo(serverPlayer.f_8941_.m_9290_()) : null;
	}
}
