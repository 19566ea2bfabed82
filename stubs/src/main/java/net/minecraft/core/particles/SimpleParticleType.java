// Stand-in for Minecraft 1.21.1's net.minecraft.core.particles.SimpleParticleType (the real game can't be had here).
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {
		super(overrideLimiter);
	}
}
