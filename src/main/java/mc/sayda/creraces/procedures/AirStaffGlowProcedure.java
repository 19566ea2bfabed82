/*
 * Returns true only for a living entity that currently has the air-element effect; a null or
 * non-living entity gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AirStaffGlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _entGetArmor && _entGetArmor.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT)) {
			return true;
		}
		return false;
	}
}
