/*
 * Gives 1 for a living entity that has WATER_ELEMENT_EFFECT and 0 otherwise, including for null or
 * non-living entities.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WaterStaffReturnModeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT)) {
			return 1;
		}
		return 0;
	}
}
