/*
 * Builds the label "A2CD: " followed by the entity's UltimateCooldown2 rounded to a whole number,
 * and returns "" for null.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class A2CDValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round rounds half up, so 2.5 shows as "A2CD: 3".
		return "A2CD: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2);
	}
}
