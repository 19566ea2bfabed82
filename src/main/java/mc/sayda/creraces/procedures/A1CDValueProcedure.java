/*
 * Builds the label "A1CD: " followed by the entity's UltimateCooldown rounded to a whole number,
 * and returns "" for null.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class A1CDValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round rounds half up, so 3.5 shows as "A1CD: 4".
		return "A1CD: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown);
	}
}
