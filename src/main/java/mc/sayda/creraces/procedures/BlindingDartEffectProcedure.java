/*
 * Blinds a living entity hit by the source, on the server only, with the BLINDED effect for 160
 * ticks at amplifier 0. It applies only when the entity is not the source itself and passes the
 * raceTeam hostility test.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class BlindingDartEffectProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Example: a tamed entity whose owner shares the source's raceTeam is spared even if its
		// own raceTeam differs. The left side is false and the right side is false, so XOR gives
		// false.
		if (!(("" + sourceentity).equals("" + entity)) && (!((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)
				|| (entity.getPersistentData().getString("raceTeam")).equals((sourceentity.getPersistentData().getString("raceTeam"))))
				^ ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)
						&& (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null) != null
						&& !(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null).getPersistentData().getString("raceTeam")
								.equals((sourceentity.getPersistentData().getString("raceTeam")))))
				&& entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.BLINDED, 160, 0));
	}
}
