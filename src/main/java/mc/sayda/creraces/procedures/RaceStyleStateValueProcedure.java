/*
 * Rounds raceStyleState and raceStyleState2 to whole numbers and joins them, so 1.4 and 2.5 give
 * "raceStyleState: 1 / 3"; a null entity gives "".
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceStyleStateValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "raceStyleState: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyleState) + " / "
				+ Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyleState2);
	}
}
