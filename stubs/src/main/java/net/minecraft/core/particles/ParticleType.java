// Stand-in for Minecraft 1.21.1's net.minecraft.core.particles.ParticleType (the real game can't be had here).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	protected ParticleType(boolean overrideLimiter) {
	}
}
