/*
 * Pixie Flutter removes SOGGY and, on the server, grants Speed amplifier 1 (level II) for 200
 * ticks. It then shows a message and starts the A2 cooldown from MAX_A2_CD, which falls back to 0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PixieA2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Flutter: shakes the water off soggy wings (SoggyEffectExpires gives flight back) and speeds the pixie up for 10 s
		if (entity instanceof LivingEntity _entity) {
			// The removal is not limited to the server side, unlike adding the speed effect below.
			_entity.removeEffect(CreracesModMobEffects.SOGGY);
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200, 1));
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7dYou flutter your wings dry!"), true);
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
