// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.RelativeMovement (the real game can't be had here).
package net.minecraft.world.entity;

public enum RelativeMovement {
}
