// Stand-in for Minecraft 1.21.1's net.minecraft.client.multiplayer.ClientPacketListener (the real game can't be had here). Only the player list.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameType;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();

	@Nullable
	public PlayerInfo getPlayerInfo(UUID uniqueId) {
		return playerInfoMap.get(uniqueId);
	}

	// Stand-in for the player-info packet: the host adds each player who joins (game mode read from the server player).
	public void addPlayerInfo(GameProfile profile, Supplier<GameType> gameMode) {
		playerInfoMap.put(profile.getId(), new PlayerInfo(profile, gameMode));
	}
}
