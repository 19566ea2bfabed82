// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.biome.Biome (the real game can't be had here). Only its climate's temperature.
package net.minecraft.world.level.biome;

public final class Biome {
	private final float baseTemperature;

	// Stand-in: a biome of the given base temperature (the game builds them from data packs).
	public Biome(float baseTemperature) {
		this.baseTemperature = baseTemperature;
	}

	public float getBaseTemperature() {
		return baseTemperature;
	}
}
