// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.MobSpawnType (the real game can't be had here).
package net.minecraft.world.entity;

public enum MobSpawnType {
	MOB_SUMMONED, SPAWN_EGG, COMMAND
}
