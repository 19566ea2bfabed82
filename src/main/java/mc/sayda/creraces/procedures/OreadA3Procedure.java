/*
 * Toggles the Oread's Stone Skin by RaceAbilityToggle. Turning it on applies Resistance and
 * Slowness and sets the toggle to 1. Turning it off removes both effects and sets the toggle to 0.
 * Both directions start the A3 cooldown afterwards, with a length from MAX_A3_CD that falls back
 * to 0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class OreadA3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stone Skin toggle: tougher but slower while on
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				// 1000000 ticks keeps the effects on until the toggle removes them. Resistance
				// uses amplifier 1, which is level II, and Slowness uses amplifier 0, which is
				// level I. Both are hidden and non-ambient.
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1000000, 1, false, false));
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 1000000, 0, false, false));
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceAbilityToggle = 1;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Stone Skin is now \u00A7aEnabled"), true);
		} else {
			if (entity instanceof LivingEntity _entity) {
				// Removal clears these effects whatever their source, so Resistance or Slowness
				// from elsewhere is lost too.
				_entity.removeEffect(MobEffects.DAMAGE_RESISTANCE);
				_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceAbilityToggle = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Stone Skin is now \u00A7cDisabled"), true);
		}
		// This line is outside the branch, so enabling and disabling both start the cooldown.
		SetA3CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A3_CD).getValue() : 0);
	}
}
