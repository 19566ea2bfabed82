// Stand-in for Minecraft 1.21.1's net.minecraft.world.effect.MobEffectCategory (the real game can't be had here).
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL
}
