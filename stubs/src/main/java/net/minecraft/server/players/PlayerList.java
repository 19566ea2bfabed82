// Stand-in for Minecraft 1.21.1's net.minecraft.server.players.PlayerList (the real game can't be had here).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<UUID, CompoundTag> savedPlayers = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public int getPlayerCount() {
		return players.size();
	}

	public ServerPlayer getPlayer(UUID uuid) {
		for (ServerPlayer p : players)
			if (p.getUUID().equals(uuid))
				return p;
		return null;
	}

	// The operators (single player: the world's owner, with cheats on); their commands run at level 4, others' at 0.
	private final java.util.Set<UUID> ops = new java.util.HashSet<>();

	public void op(com.mojang.authlib.GameProfile profile) {
		ops.add(profile.getId());
	}

	public boolean isOp(com.mojang.authlib.GameProfile profile) {
		return ops.contains(profile.getId());
	}

	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer p : players)
			if (p.getScoreboardName().equalsIgnoreCase(name))
				return p;
		return null;
	}

	// Everyone reads it; the console prints it once.
	public void broadcastSystemMessage(Component message, boolean overlay) {
		consolehost.Console.println((overlay ? "[actionbar] " : "[chat] ") + message.getString());
	}

	// A player joins: saved data is loaded, the player is added to the level, then the login event.
	public void placeNewPlayer(ServerPlayer player) {
		CompoundTag saved = savedPlayers.get(player.getUUID());
		if (saved != null)
			player.load(saved);
		players.add(player);
		player.initInventoryMenu();
		player.serverLevel().addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void remove(ServerPlayer player) {
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		savedPlayers.put(player.getUUID(), player.saveWithoutId(new CompoundTag()));
		player.serverLevel().removeEntity(player);
		players.remove(player);
	}

	// Respawn after death. The stand-in keeps the same ServerPlayer object: a snapshot of the old player is the
	// "original" of PlayerEvent.Clone, and the live object is reset and restored from it as the game does.
	public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData) {
		ServerLevel level = server.getLevel(player.getRespawnDimension());
		if (level == null || player.getRespawnPosition() == null)
			level = server.overworld();
		ServerPlayer original = new ServerPlayer(server, player.serverLevel(), player.getGameProfile(), ClientInformation.createDefault());
		original.resetForRespawn();
		original.restoreFrom(player, true);
		player.resetForRespawn();
		player.restoreFrom(original, keepAllPlayerData);
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, !keepAllPlayerData));
		BlockPos pos = player.getRespawnPosition() != null && level.dimension() == player.getRespawnDimension() ? player.getRespawnPosition() : level.getLevelData().getSpawnPos();
		player.teleportTo(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, java.util.Set.of(), 0, 0);
		if (player.connection != null)
			player.connection.teleport(player.getX(), player.getY(), player.getZ(), 0, 0);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepAllPlayerData));
		return player;
	}
}
