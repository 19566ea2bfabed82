/*
 * Declares the mod's particle types under the "creraces" namespace through a deferred register, in
 * the same way as the other registries in this package. Each holder's key becomes the particle ID
 * path, so DAY_FAIRY_PARTICLES is stored as creraces:day_fairy_particles. SimpleParticleType
 * carries no extra data, so spawning one of these particles needs only the type and a position.
 */
package mc.sayda.creraces.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreracesModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "creraces");
	/**
	 * The false argument means these particles obey the client's usual limits on particle distance
	 * and particle settings. All nine fairy and effect particle types declared from here through
	 * POISON_EMITTER_VFX use false.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DAY_FAIRY_PARTICLES = REGISTRY.register("day_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NIGHT_FAIRY_PARTICLES = REGISTRY.register("night_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPRING_FAIRY_PARTICLES = REGISTRY.register("spring_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SUMMER_FAIRY_PARTICLES = REGISTRY.register("summer_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AUTUMN_FAIRY_PARTICLES = REGISTRY.register("autumn_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WINTER_FAIRY_PARTICLES = REGISTRY.register("winter_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FEATHERSTORM_VFX = REGISTRY.register("featherstorm_vfx", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RAT_VENOM_VFX = REGISTRY.register("rat_venom_vfx", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> POISON_EMITTER_VFX = REGISTRY.register("poison_emitter_vfx", () -> new SimpleParticleType(false));
	/**
	 * The three marker types pass true, which lets them bypass the client's particle distance and
	 * particle-setting limits. A player who has reduced particle settings will still see these
	 * markers, even when they are spawned far away.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MARKER = REGISTRY.register("marker", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MARKER_MOVE = REGISTRY.register("marker_move", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MARKER_ATTACK = REGISTRY.register("marker_attack", () -> new SimpleParticleType(true));
}
