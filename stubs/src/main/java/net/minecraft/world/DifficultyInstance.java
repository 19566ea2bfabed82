// Stand-in for Minecraft 1.21.1's net.minecraft.world.DifficultyInstance (the real game can't be had here).
package net.minecraft.world;

public class DifficultyInstance {
}
