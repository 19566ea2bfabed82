// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.PacketDistributor (the real NeoForge can't be had here).
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

// Both sides live in one JVM: a payload goes through its codec to the other side's handler at once.
public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		LocalPlayer client = Minecraft.getInstance().player;
		ServerPlayer sender = client == null ? null : client.serverPlayer();
		// Payloads are dropped when the local player has no linked server player, unlike NeoForge,
		// which sends them over the client's network connection.
		if (sender == null)
			return;
		NetworkRegistry.deliver(payload, PacketFlow.SERVERBOUND, sender);
		for (CustomPacketPayload p : payloads)
			NetworkRegistry.deliver(p, PacketFlow.SERVERBOUND, sender);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Player client = player.connection == null ? null : player.connection.clientPlayer();
		if (client == null)
			return;
		NetworkRegistry.deliver(payload, PacketFlow.CLIENTBOUND, client);
		for (CustomPacketPayload p : payloads)
			NetworkRegistry.deliver(p, PacketFlow.CLIENTBOUND, client);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null)
			for (ServerPlayer p : server.getPlayerList().getPlayers())
				sendToPlayer(p, payload, payloads);
	}
}
