// Stand-in for Minecraft 1.21.1's net.minecraft.server.MinecraftServer (the real game can't be had here).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

// The server as the console host runs it: its levels, players, commands; ticks come from the host.
public class MinecraftServer implements CommandSource {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PrimaryLevelData worldData = new PrimaryLevelData(new GameRules());
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final ServerFunctionManager functions = new ServerFunctionManager();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private int tickCount;

	public ServerLevel createLevel(ResourceKey<Level> dimension) {
		ServerLevel level = new ServerLevel(this, dimension, worldData);
		levels.put(dimension, level);
		return level;
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	// Loaded from the data packs (here: the classpath's data/*/recipe) as the server starts.
	private final net.minecraft.world.item.crafting.RecipeManager recipeManager = net.minecraft.world.item.crafting.RecipeManager.fromClasspath();

	public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() {
		return recipeManager;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerFunctionManager getFunctions() {
		return functions;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public GameRules getGameRules() {
		return worldData.getGameRules();
	}

	public int getProfilePermissions(com.mojang.authlib.GameProfile profile) {
		// Any op gets level 4 here; the game uses the level stored with the op entry.
		return playerList.isOp(profile) ? 4 : 0;
	}

	// One server tick: ServerTickEvent.Pre, every level, ServerTickEvent.Post.
	public void tickServer() {
		tickCount++;
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		// Only the levels tick between the two events; the game's tick also runs the tick
		// functions, the connections and the player list.
		for (ServerLevel level : levels.values())
			level.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	public void sendSystemMessage(Component message) {
		consolehost.Console.println("[server] " + message.getString());
	}

	public boolean acceptsSuccess() {
		return true;
	}

	public boolean acceptsFailure() {
		return true;
	}
}
