/*
 * Builds a label naming the entity's dimension id, or returns an empty string for a null entity.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class DimValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Dim: " + entity.level().dimension().location();
	}
}
