package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Returns the missing share of the MAX_RACE_RAGE attribute, scaled to 0..31 when Rage lies between
 * zero and that maximum.
 */
public class UIRageShowProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Example: a maximum of 100 and Rage of 25 give (100 - 25) * 31 / 100 = 23.25. Full rage
		// gives 0.
		return (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_RAGE)
				? _livEnt.getAttribute(CreracesModAttributes.MAX_RACE_RAGE).getValue()
				: 0.0) - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Rage) * 31
				/ ((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_RAGE)
						? _livEnt2.getAttribute(CreracesModAttributes.MAX_RACE_RAGE).getValue()
						: 0.0)));
	}
}
