/*
 * Builds an "HP: current/max" label with both values rounded. A non-living entity shows -1/-1, and
 * a null entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HPValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "HP: " + Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + "/" + Math.round(entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1);
	}
}
