/*
 * Computes the third ability's cooldown bar from the shared UltimateCooldown, times 31 divided by
 * the MAX_A3_CD attribute. A result of 0 means ready, and 31 means the full cooldown remains. If
 * MAX_A3_CD is 0 or missing, MAX_A1_CD is used as the divisor instead. A null entity gives 0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UIA3ShowProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD) ? _livingEntity0.getAttribute(CreracesModAttributes.MAX_A3_CD).getValue() : 0) == 0) {
			return (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown * 31 / (entity instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livingEntity15.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
		} else {
			// For example, UltimateCooldown 20 with MAX_A3_CD 40 gives 20 * 31 / 40 = 15.5.
			return (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown * 31 / (entity instanceof LivingEntity _livingEntity30 && _livingEntity30.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD) ? _livingEntity30.getAttribute(CreracesModAttributes.MAX_A3_CD).getValue() : 0);
		}
	}
}
