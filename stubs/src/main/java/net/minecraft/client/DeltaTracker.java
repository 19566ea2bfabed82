// Stand-in for Minecraft 1.21.1's net.minecraft.client.DeltaTracker (the real game can't be had here).
package net.minecraft.client;

public interface DeltaTracker {
	DeltaTracker ONE = runsNormally -> 1.0F;

	float getGameTimeDeltaPartialTick(boolean runsNormally);
}
