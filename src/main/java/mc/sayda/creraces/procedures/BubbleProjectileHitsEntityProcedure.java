/*
 * Sets the hit entity's air supply to zero; a null entity is ignored.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class BubbleProjectileHitsEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setAirSupply(0);
	}
}
