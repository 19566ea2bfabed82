/*
 * When the drowsy effect ends, the server puts a living entity to sleep. It receives ASLEEP for
 * 100 ticks (5 s) at amplifier 0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DrowsyEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.ASLEEP, 100, 0));
	}
}
