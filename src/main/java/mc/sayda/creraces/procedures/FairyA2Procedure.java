/*
 * Runs the Fairy secondary ability. It launches the caster along its horizontal look direction
 * and, on the server, grants hidden TRUE_INVISIBILITY for 480 ticks. It then messages a player and
 * sets the A2 cooldown.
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
import net.minecraft.world.phys.Vec3;

public class FairyA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Unseen Wonder: dash a few blocks forward and turn invisible for 24 s
		entity.setDeltaMovement(new Vec3(entity.getLookAngle().x() * 1.5, 0.2, entity.getLookAngle().z() * 1.5));
		// hurtMarked makes the server send the new velocity to the client, so a player's motion
		// actually changes.
		entity.hurtMarked = true;
		// The false, false arguments make the effect non-ambient and hide its particles and icon.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.TRUE_INVISIBILITY, 480, 0, false, false));
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7dUnseen Wonder!"), true);
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
