/*
 * Returns true when IsRace has whole part 3 but isn't exactly 3.2. So 3.1 and 3.4 pass, 3.2 and
 * 4.0 fail, and a null entity gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class HasDragonbornRageReturnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 3.2;
	}
}
