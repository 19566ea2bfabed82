// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.MobCategory (the real game can't be had here).
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC
}
