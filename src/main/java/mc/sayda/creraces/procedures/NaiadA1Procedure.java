/*
 * Toggles the Naiad's camouflage by the RaceAbilityToggle value. While the toggle is 0, it applies
 * the CAMOFLAUGE effect, but only in water. Otherwise it removes the effect, resets the toggle to
 * 0 and starts the A1 cooldown. Only the turn-off branch starts a cooldown.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class NaiadA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// the CAMOFLAUGE effect runs CamouflageStart/Active and lasts while Mana holds; pressing again drops it and starts the cooldown
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 0) {
			if (!entity.isInWaterOrBubble()) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You can only blend in while in water!"), true);
				// Returning here applies no effect and starts no cooldown when the entity is out
				// of water.
				return;
			}
			// The effect lasts 1200 ticks, which is 60 seconds, at amplifier 0. The two false
			// flags make it non-ambient and hide its particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.CAMOFLAUGE, 1200, 0, false, false));
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Camouflage is now \u00A7aActive"), true);
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CreracesModMobEffects.CAMOFLAUGE);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceAbilityToggle = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Camouflage is now \u00A7cInactive"), true);
			// The cooldown length is the entity's MAX_A1_CD value, or 0 when that attribute is
			// missing.
			SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
		}
	}
}
