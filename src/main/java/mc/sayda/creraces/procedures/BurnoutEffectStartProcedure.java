/*
 * Sets the entity on fire for 3 seconds unless one of these holds: it has fire resistance, it is
 * fire immune, or it has race value 7 together with the fire element effect.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BurnoutEffectStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.FIRE_RESISTANCE)) && !entity.fireImmune()
				&& (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 7)
						|| !(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT)))) {
			entity.igniteForSeconds(3);
		}
	}
}
