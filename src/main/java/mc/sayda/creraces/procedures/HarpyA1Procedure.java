/*
 * Runs the Harpy first ability: it gives the Featherstorm effect, fires up to three feather
 * projectiles when the RaceAbilityKeep switch allows it, shows an action-bar message and starts
 * the A1 cooldown. The effect, the shots and the message happen only on the server side, while the
 * cooldown call runs on every side.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.entity.HarpyFeatherProjectileEntity;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class HarpyA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Duration is 200 ticks plus AP, cast to int after the addition, at amplifier 0. With AP
		// 50 the effect lasts 250 ticks.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.FEATHERSTORM, (int) (200 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP), 0));
		// RaceAbilityKeep 0 = featherstorm projectiles enabled (HarpyA2 shift toggle); each feather that hits costs one stack
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 0 && world instanceof Level _level && !_level.isClientSide() && entity instanceof LivingEntity _shooter) {
			// One feather per passive stack, capped at three: 5 stacks give 3 shots, 2 give 2 and
			// 0 gives none. The int index is compared with a double, so 2.5 stacks still yield 3
			// shots.
			for (int index0 = 0; index0 < Math.min(3, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks); index0++) {
				HarpyFeatherProjectileEntity.shoot(_level, _shooter, _level.getRandom(), 2f, 2, 0);
			}
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7bFeatherstorm!"), true);
		// The cooldown length comes from the MAX_A1_CD attribute value, and an entity without that
		// attribute gets 0.
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
