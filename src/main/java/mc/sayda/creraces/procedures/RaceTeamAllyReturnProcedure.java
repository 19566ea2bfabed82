/*
 * True when source and target are distinct, non-null entities that RaceTeamLogicProcedure does not
 * count as opposing.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class RaceTeamAllyReturnProcedure {
	public static boolean execute(Entity source, Entity target) {
		if (source == null || target == null)
			return false;
		return source != target && !RaceTeamLogicProcedure.execute(source, target);
	}
}
