/*
 * Runs the Elemental Burst. It requires the caster to hold one of the four element effects, and
 * otherwise only messages a player and returns with no cooldown. Each enemy living entity within 6
 * blocks takes a flat 4 damage plus a side effect chosen by the caster's element. Afterwards the
 * caster is messaged and the A2 cooldown is set.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ElfA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Elemental Burst (Elf and Elementalist): the active rune's element strikes the foes around, with the rune's hit effects of ElementalistAttack
		if (!(entity instanceof LivingEntity _caster) || !(_caster.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT) || _caster.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT)
				|| _caster.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT) || _caster.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT))) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("No rune is active!"), true);
			return;
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The query returns every entity in the 6-block cube. The enemy test is applied to
			// each one inside the loop.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6), e -> true)) {
				if (RaceTeamEnemyReturnProcedure.execute(entity, entityiterator) && entityiterator instanceof LivingEntity _target && !_target.level().isClientSide()) {
					// The 4 damage is fixed and is not scaled by any player variable.
					_target.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), entity), 4);
					// The element is checked per target in fire, water, earth order, with air as
					// the fallback. Fire sets the target burning for 3 s. Water poisons, earth
					// weakens and air slows, each for 60 ticks at amplifier 0.
					if (_caster.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT))
						_target.igniteForSeconds(3);
					else if (_caster.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT))
						_target.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0));
					else if (_caster.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT))
						_target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0));
					else
						_target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 0));
				}
			}
		}
		// The message and the cooldown follow even when no foe was in range.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7bElemental Burst!"), true);
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
