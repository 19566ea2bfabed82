// Stand-in for Minecraft 1.21.1's net.minecraft.core.particles.ParticleOptions (the real game can't be had here).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
