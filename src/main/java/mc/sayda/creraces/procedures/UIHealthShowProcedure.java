/*
 * Gives missing health as a 0 to 31 scaled value, (max − current) × 31 / max; a null entity
 * returns 0.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UIHealthShowProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// For example, max 20 and health 5 give 15 × 31 / 20 = 23.25; non-living entities get −1
		// for both terms, so the numerator is zero.
		return (((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) - (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1)) * 31
				/ (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMaxHealth() : -1));
	}
}
