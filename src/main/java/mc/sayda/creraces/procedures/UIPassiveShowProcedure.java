/*
 * Scales the remaining PassiveCooldown against MAX_PASSIVE_CD onto 0 to 31, rising with the
 * cooldown left rather than the amount missing.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UIPassiveShowProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// For example, PassiveCooldown 50 with MAX_PASSIVE_CD 200 gives 50 × 31 / 200 = 7.75.
		return ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown * 31 / ((entity instanceof LivingEntity _livEnt
				&& _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)
						? _livEnt.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).getValue()
						: 0.0)));
	}
}
