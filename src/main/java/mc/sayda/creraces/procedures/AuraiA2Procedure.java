/*
 * Updraft sets the caster's upward speed to 1.4 while keeping its horizontal motion. It also
 * grants slow falling and starts the second ability's cooldown.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AuraiA2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Updraft: the wind lifts the Aurai high and lets it drift down
		entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 1.4, entity.getDeltaMovement().z()));
		// Forces the changed velocity to reach the client, which applies player movement itself.
		entity.hurtMarked = true;
		// 200 ticks at level I, with the ambient and visible flags both false; at 20 ticks per
		// second this lasts 10 seconds.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 200, 0, false, false));
		// Falls back to a 0 cooldown when the MAX_A2_CD attribute is absent.
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
