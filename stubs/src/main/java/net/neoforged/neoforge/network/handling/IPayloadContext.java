// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.handling.IPayloadContext (the real NeoForge can't be had here).
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

// The receiving side's view: its player (the ServerPlayer, or the client's LocalPlayer) and the flow.
public interface IPayloadContext {
	Player player();

	PacketFlow flow();

	Connection connection();

	// The game runs the work on the receiving side's main thread; here that is now.
	default CompletableFuture<Void> enqueueWork(Runnable task) {
		try {
			task.run();
			return CompletableFuture.completedFuture(null);
		} catch (RuntimeException e) {
			return CompletableFuture.failedFuture(e);
		}
	}
}
