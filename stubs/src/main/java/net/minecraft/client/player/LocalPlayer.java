// Stand-in for Minecraft 1.21.1's net.minecraft.client.player.LocalPlayer (the real game can't be had here).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

// The client side's player: its own copy of what the server sends (attachments arrive through payloads).
public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, level.getLevelData().getSpawnPos(), 0, profile);
	}

	// The sneak key held or let go: the client player crouches and tells the server (the player-command packet).
	@Override
	public void tick() {
		boolean sneak = net.minecraft.client.Minecraft.getInstance().player == this && net.minecraft.client.Minecraft.getInstance().options.keyShift.isDown();
		if (sneak != isShiftKeyDown()) {
			setShiftKeyDown(sneak);
			net.minecraft.server.level.ServerPlayer serverPlayer = serverPlayer();
			if (serverPlayer != null)
				serverPlayer.setShiftKeyDown(sneak);
		}
		super.tick();
	}

	// The close packet to the server (its menu closes: removed() runs there), then the client's own close.
	@Override
	public void closeContainer() {
		net.minecraft.server.level.ServerPlayer serverPlayer = serverPlayer();
		if (serverPlayer != null)
			serverPlayer.doCloseContainer();
		clientSideCloseContainer();
	}

	// The client menu closes and with it the open screen.
	public void clientSideCloseContainer() {
		super.closeContainer();
		if (net.minecraft.client.Minecraft.getInstance().player == this)
			net.minecraft.client.Minecraft.getInstance().setScreen(null);
	}

	// Stand-in: the server's player for this client player (the same profile in the running server), or null.
	public net.minecraft.server.level.ServerPlayer serverPlayer() {
		net.minecraft.server.MinecraftServer server = net.neoforged.neoforge.server.ServerLifecycleHooks.getCurrentServer();
		return server == null ? null : server.getPlayerList().getPlayer(getUUID());
	}

	public void displayClientMessage(Component message, boolean overlay) {
		consolehost.Console.println((overlay ? "[actionbar] " : "[chat] ") + message.getString());
	}
}
