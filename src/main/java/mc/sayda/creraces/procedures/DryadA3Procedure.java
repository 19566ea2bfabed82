/*
 * Runs the Dryad third ability. On the server it applies THORNS for 400 ticks and shows a player
 * caster a green action-bar message. It then sets the A3 cooldown from MAX_A3_CD.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DryadA3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Bark of Thorns: 20 s of the THORNS effect
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.THORNS, 400, 0));
		// The message is sent only from the server side. The true argument places it on the action
		// bar rather than in chat.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A72Thorns sprout from your bark!"), true);
		// This runs on both sides. It passes 0 when the caster is not living or lacks MAX_A3_CD.
		SetA3CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A3_CD).getValue() : 0);
	}
}
