// Stand-in for Minecraft 1.21.1's net.minecraft.client.multiplayer.ClientLevel (the real game can't be had here).
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.PrimaryLevelData;

// The client side's level: isClientSide() is true and there is no server.
public class ClientLevel extends Level {
	public ClientLevel(PrimaryLevelData levelData, ResourceKey<Level> dimension) {
		super(levelData, dimension, true);
	}

	public MinecraftServer getServer() {
		return null;
	}

	public List<Player> players() {
		return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	public void tick() {
		for (Entity e : getAllEntities())
			if (!e.isRemoved())
				e.runTick();
	}
}
