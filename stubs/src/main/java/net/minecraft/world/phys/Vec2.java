// Stand-in for Minecraft 1.21.1's net.minecraft.world.phys.Vec2 (the real game can't be had here).
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 ZERO = new Vec2(0, 0);

	public Vec2(float x, float y) {
	}
}
