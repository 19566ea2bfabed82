/*
 * Venom Swarm works over two presses that share state only through the synced player variables.
 * The first press sets RaceAbilityToggle, zeroes PassiveCooldown and returns without starting any
 * cooldown. The second press turns PassiveCooldown into a charge fraction and poisons nearby
 * enemies, with range and strength scaled by that fraction. It then clears the toggle and the
 * charge and starts the first ability's cooldown.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RatkinA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Venom Swarm: the first press gathers the swarm (UltimateTimer charges PassiveCooldown up to RATKINA1 while toggled),
		// the second releases it: Rat Venom on the foes around, wider and stronger the longer it charged
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 0) {
			{
				// Zeroing the charge here makes every gather start from nothing, whatever
				// PassiveCooldown held before.
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceAbilityToggle = 1;
				_vars.PassiveCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A72The swarm gathers... \u00A7fpress again to release it"), true);
			return;
		}
		// The charge is PassiveCooldown divided by the configured RATKINA1 value and capped at 1.
		// Math.max(1, ...) keeps a config value of 0 from dividing by zero. For example, 50
		// charged against a config of 100 gives 0.5.
		double charge = Math.min(1, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown / Math.max(1, RatkinCommonConfiguration.RATKINA1.get()));
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The search box reaches 4 + 8 * charge blocks from the centre on each axis, so it is
			// a cube and not a sphere. That is 4 blocks uncharged, 8 blocks at half charge and 12
			// blocks at full charge.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 + 8 * charge), e -> true)) {
				// The effect is applied only on the server, and only to living entities that
				// RaceTeamEnemyReturnProcedure reports as enemies of the caster.
				if (RaceTeamEnemyReturnProcedure.execute(entity, entityiterator) && entityiterator instanceof LivingEntity _target && !_target.level().isClientSide()) {
					// The caster's UUID is stored under "source" before the effect is added, so it
					// is already in place when the effect acts.
					_target.getPersistentData().putString("source", entity.getStringUUID());
					// The effect lasts 240 ticks (12 s). The amplifier is round(charge * 3), which
					// ranges from 0 to 3. For example, a charge of 0.5 gives 1.5, which rounds to
					// 2.
					_target.addEffect(new MobEffectInstance(CreracesModMobEffects.RATVENOM, 240, (int) Math.round(charge * 3), true, true));
				}
			}
		}
		{
			// Clearing both values means the next press begins a fresh gather instead of releasing
			// again.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceAbilityToggle = 0;
			_vars.PassiveCooldown = 0;
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A72The swarm bites!"), true);
		// The cooldown is reached only on the release path. If the entity lacks the MAX_A1_CD
		// attribute, 0 is passed.
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
