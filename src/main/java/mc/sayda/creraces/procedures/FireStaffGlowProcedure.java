/*
 * Boolean check that is true only for a living entity that has the fire element effect, and false
 * for null or any other entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FireStaffGlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT)) {
			return true;
		}
		return false;
	}
}
