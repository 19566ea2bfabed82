/*
 * Builds a display string from the world's TotalGates map variable, rounded, e.g. 3.0 gives
 * "TotalGates: 3".
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class TotalGatesValueProcedure {
	public static String execute(LevelAccessor world) {
		return ("TotalGates: " + Math.round((CreracesModVariables.MapVariables.get(world).TotalGates)));
	}
}
