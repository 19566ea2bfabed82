// Stand-in for Minecraft 1.21.1's net.minecraft.world.phys.HitResult (the real game can't be had here).
package net.minecraft.world.phys;

public abstract class HitResult {
	/**
	 * The location is dropped here; the game's HitResult keeps it.
	 */
	protected HitResult(Vec3 location) {
	}
}
