// Stand-in for Minecraft 1.21.1's net.minecraft.util.Mth (the real game can't be had here).
package net.minecraft.util;

public class Mth {
	public static final float PI = (float) Math.PI;
	public static final float DEG_TO_RAD = PI / 180f;

	public static float sin(float v) {
		// Exact here; the game's sin and cos read a precomputed lookup table.
		return (float) Math.sin(v);
	}

	public static float cos(float v) {
		return (float) Math.cos(v);
	}

	public static int floor(double v) {
		return (int) Math.floor(v);
	}

	public static int clamp(int v, int min, int max) {
		return Math.min(Math.max(v, min), max);
	}

	public static float clamp(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static double lerp(double t, double a, double b) {
		return a + t * (b - a);
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
