/*
 * Formats RaceString and raceTeam as "RaceString: <string> / <team>" for display, or returns an
 * empty string for a null entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceStringValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "RaceString: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceString + " / "
				+ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam;
	}
}
