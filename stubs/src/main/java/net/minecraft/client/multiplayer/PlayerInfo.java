// Stand-in for Minecraft 1.21.1's net.minecraft.client.multiplayer.PlayerInfo (the real game can't be had here). Reads the game mode the server would send.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import java.util.function.Supplier;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final Supplier<GameType> gameMode;

	// Stand-in: the game mode comes live from the server's player (the game syncs it by packets).
	public PlayerInfo(GameProfile profile, Supplier<GameType> gameMode) {
		this.gameMode = gameMode;
	}

	public GameType getGameMode() {
		return gameMode.get();
	}
}
