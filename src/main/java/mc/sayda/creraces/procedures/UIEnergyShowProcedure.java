/*
 * Gives how much race energy is missing as a 0 to 31 scaled value, from MAX_RACE_ENERGY and the
 * stored Energy.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UIEnergyShowProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Computes (max − Energy) × 31 / max, so a full bar gives 0 and an empty one 31; for
		// example, max 100 and Energy 25 give 75 × 31 / 100 = 23.25.
		return (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_ENERGY)
				? _livEnt.getAttribute(CreracesModAttributes.MAX_RACE_ENERGY).getValue()
				: 0.0) - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy) * 31
				/ ((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_ENERGY)
						? _livEnt2.getAttribute(CreracesModAttributes.MAX_RACE_ENERGY).getValue()
						: 0.0)));
	}
}
