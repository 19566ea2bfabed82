/*
 * Detonates Rat Venom on enemies near x, y, z, visiting them nearest first. Each enemy carrying
 * the effect gets particles and a sound. It then takes ratvenom damage scaled by its venom level
 * and the caster's AP, and loses the effect. The caster's A3 cooldown is set after each
 * detonation. Enemies without venom each send the caster a refusal message.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.init.CreracesModParticleTypes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RatkinA3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		Entity sourceentity = null;
		sourceentity = entity;
		{
			Vec3 _center = new Vec3(x, y, z);
			// inflate(8) grows the zero-size box by 8 on every side, making a 16-block cube. The
			// caster can be in the list, and the enemy check below decides whether it is used.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (RaceTeamEnemyReturnProcedure.execute(sourceentity, entityiterator)) {
					if (entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.RATVENOM)) {
						// Particles are sent only through a ServerLevel: 25 of them at the
						// target's mid-height plus 0.2.
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (CreracesModParticleTypes.RAT_VENOM_VFX.get()), entityiterator.getX(),
									entityiterator.getY() + entityiterator.getBbHeight() / 2 + 0.2, entityiterator.getZ(), 25, 0.1, 0.1, 0.1, 0.1);
						// The server broadcasts the sound to nearby players, while a client plays
						// it only locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("creraces:ratkin_a3")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("creraces:ratkin_a3")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						// The "source" tag matches the one RatVenomStackProcedure sets on hit.
						target = entityiterator;
						{
							String _setval = sourceentity.getStringUUID();
							target.getPersistentData().putString("source", _setval);
						}
						// Damage is (1 + amplifier) * (1 + AP * 0.01). For example, amplifier 3
						// with AP 50 gives 4 * 1.5 = 6. The amplifier must be read here, before
						// the effect is removed below.
						target.hurt(new DamageSource(
								world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("creraces:ratvenom"))), sourceentity),
								(float) ((1 + (target instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(CreracesModMobEffects.RATVENOM) ? target instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect(CreracesModMobEffects.RATVENOM)
										? _livEnt7.getEffect(CreracesModMobEffects.RATVENOM).getAmplifier()
										: 0 : 0))
										* (1 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 0.01)));
						// With the venom gone, a second cast finds nothing on this target until
						// venom is stacked again.
						if (target instanceof LivingEntity _livingEntity15)
							_livingEntity15.removeEffect(CreracesModMobEffects.RATVENOM);
						// Runs once per detonated target, each time with the MAX_A3_CD value, or 0
						// without the attribute.
						SetA3CooldownProcedure.execute(sourceentity, sourceentity instanceof LivingEntity _livingEntity9 && _livingEntity9.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD)
								? _livingEntity9.getAttribute(CreracesModAttributes.MAX_A3_CD).getValue()
								: 0);
					} else {
						// Sent once for every enemy in range lacking venom, so several such
						// enemies give repeated messages.
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Can't find any entities with the Rat Venom effect!"), true);
					}
				}
			}
		}
	}
}
