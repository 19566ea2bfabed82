// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.material.PushReaction (the real game can't be had here).
package net.minecraft.world.level.material;

public enum PushReaction {
	DESTROY
}
