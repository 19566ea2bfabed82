// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerPlayerGameMode (the real game can't be had here).
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType getGameModeForPlayer() {
		return gameModeForPlayer;
	}

	public boolean changeGameModeForPlayer(GameType type) {
		if (type == gameModeForPlayer)
			return false;
		gameModeForPlayer = type;
		var a = player.getAbilities();
		a.mayfly = a.instabuild = a.invulnerable = type == GameType.CREATIVE || type == GameType.SPECTATOR;
		a.instabuild = type == GameType.CREATIVE;
		a.mayBuild = !type.isBlockPlacingRestricted();
		if (!a.mayfly)
			a.flying = false;
		return true;
	}

	public boolean isCreative() {
		return gameModeForPlayer.isCreative();
	}

	public boolean isSurvival() {
		return gameModeForPlayer.isSurvival();
	}
}
