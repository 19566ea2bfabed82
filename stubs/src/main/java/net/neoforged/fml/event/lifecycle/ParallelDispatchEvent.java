// Stand-in for FML's net.neoforged.fml.event.lifecycle.ParallelDispatchEvent (the real NeoForge/FML can't be had here).
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
	// FML runs enqueued work on the main thread after the event; here it runs at once.
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
