/*
 * Builds a "current/max" label from the player's TempValue4, with the max picked by the RaceString
 * core name.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class Skill4LevelValueProcedure {
	public static String execute(Entity entity) {
		// A null entity gives an empty string.
		if (entity == null)
			return "";
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceString.equals("core1")) {
			// Math.round rounds halves up, so a TempValue4 of 1.5 with "core1" shows "2/2".
			return Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).TempValue4) + "/2";
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceString.equals("core2")) {
			return Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).TempValue4) + "/4";
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceString.equals("core3")) {
			return Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).TempValue4) + "/6";
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceString.equals("core4")) {
			return Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).TempValue4) + "/8";
		} else {
			// Any RaceString other than "core1" to "core4" shows "?" as the max.
			return Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).TempValue4) + "/?";
		}
	}
}
