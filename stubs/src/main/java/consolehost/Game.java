// Console host: one game - a fresh server with one level and the player Dev, plus its client side; used by the console and by tests.
package consolehost;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class Game {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ClientLevel clientLevel;
	public final ServerPlayer player;

	private Game() {
		server = new MinecraftServer();
		level = server.createLevel(Level.OVERWORLD);
		ServerLifecycleHooks.setCurrentServer(server);
		VanillaCommands.register(server.getCommands().getDispatcher());
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		clientLevel = new ClientLevel(level.getLevelData(), Level.OVERWORLD);
		Minecraft mc = Minecraft.getInstance();
		mc.setScreen(null);
		mc.level = clientLevel;
		player = join("Dev");
	}

	// Loads the mod (once per JVM), then starts a fresh game.
	public static synchronized Game start() {
		ModLoader.load();
		return new Game();
	}

	// A player joins: the server player, its connection to a client player, the login. The first one is the console's client.
	public ServerPlayer join(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		ServerPlayer serverPlayer = new ServerPlayer(server, level, profile, ClientInformation.createDefault());
		LocalPlayer localPlayer = new LocalPlayer(clientLevel, profile);
		serverPlayer.connection = new ServerGamePacketListenerImpl(serverPlayer, localPlayer);
		Minecraft mc = Minecraft.getInstance();
		if (server.getPlayerList().getPlayerCount() == 0)
			mc.player = localPlayer;
		if (mc.getConnection() != null)
			mc.getConnection().addPlayerInfo(profile, serverPlayer.gameMode::getGameModeForPlayer);
		clientLevel.addFreshEntity(localPlayer);
		server.getPlayerList().placeNewPlayer(serverPlayer);
		return serverPlayer;
	}

	// A player leaves; their data is saved and loaded again if they join later.
	public void leave(String name) {
		ServerPlayer p = server.getPlayerList().getPlayerByName(name);
		if (p == null)
			return;
		server.getPlayerList().remove(p);
		clientLevel.removeEntity(p.connection.clientPlayer());
	}

	// Runs a command line as Dev (a leading '/' is optional); errors are shown to Dev as the game shows them.
	public void command(String line) {
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
		respawnDead();
	}

	// n game ticks: the server (its levels, entities, players and effects, with their events), then the client side.
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.tickServer();
			clientLevel.tick();
			ClientView.tick();
			respawnDead();
		}
	}

	// A dead player clicks Respawn.
	private void respawnDead() {
		for (ServerPlayer p : server.getPlayerList().getPlayers().toArray(new ServerPlayer[0])) {
			if (p.isDeadOrDying()) {
				server.getPlayerList().respawn(p, false);
				Console.println("[respawn] " + p.getScoreboardName() + " respawned");
			}
		}
	}
}
