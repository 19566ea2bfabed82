// Stand-in for Minecraft 1.21.1's net.minecraft.world.damagesource.DamageType (the real game can't be had here).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
