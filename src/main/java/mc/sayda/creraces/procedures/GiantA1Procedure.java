/*
 * Runs the Giant stomp. Each enemy living entity within 5 blocks of the given point takes damage
 * scaled by AD, is thrown upward and is slowed. A player caster is then messaged and the A1
 * cooldown is set. No resource is spent, so the cooldown is the only limit.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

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

public class GiantA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stomp: damages, lifts and slows the foes around the giant
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The cube reaches 5 blocks along each axis. Team filtering happens per entity in the
			// loop.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true)) {
				if (RaceTeamEnemyReturnProcedure.execute(entity, entityiterator) && entityiterator instanceof LivingEntity _target && !_target.level().isClientSide()) {
					// Damage is 6 + AD × 0.05. For example, AD 40 gives 8.
					_target.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), entity), (float) (6 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.05));
					// Velocity is replaced outright, so any horizontal motion is lost and only the
					// 0.6 upward speed remains.
					_target.setDeltaMovement(new Vec3(0, 0.6, 0));
					// Without hurtMarked, the server would not send the new velocity to the
					// target's client.
					_target.hurtMarked = true;
					// Amplifier 1 is Slowness II, applied for 60 ticks (3 s).
					_target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1));
				}
			}
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A76The ground shakes!"), true);
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
