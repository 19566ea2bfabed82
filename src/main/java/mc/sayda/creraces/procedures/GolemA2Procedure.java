/*
 * Runs the Golem taunt. Each enemy living entity within 10 blocks gets TAUNT for 100 ticks, and
 * those that are mobs are made to target the golem. A player caster is then messaged and the A2
 * cooldown is set.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GolemA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Taunt: nearby foes are taunted and made to target the golem
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The cube reaches 10 blocks along each axis around the given point. Entities are
			// filtered in the loop by RaceTeamEnemyReturnProcedure.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10), e -> true)) {
				if (RaceTeamEnemyReturnProcedure.execute(entity, entityiterator) && entityiterator instanceof LivingEntity _target && !_target.level().isClientSide()) {
					// The effect is applied for 100 ticks (5 s) at amplifier 0, and only on the
					// server.
					_target.addEffect(new MobEffectInstance(CreracesModMobEffects.TAUNT, 100, 0));
					// Only Mob instances have an AI target to set. Players and other living
					// entities receive just the effect.
					if (entityiterator instanceof Mob _mob && entity instanceof LivingEntity _golem)
						_mob.setTarget(_golem);
				}
			}
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A77Your foes turn on you!"), true);
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
