/*
 * Reports whether the entity's raceStyle is exactly "white", and returns false for a null entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class MirrorGUIShow2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyle.equals("white");
	}
}
