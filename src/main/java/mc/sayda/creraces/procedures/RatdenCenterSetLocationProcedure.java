/*
 * Stores x, y and z as the world's rat den position, syncing the map variables after each
 * coordinate. Unlike the sceptre path, y is kept as given, and no existing den is checked.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class RatdenCenterSetLocationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
			_vars.ratdenX = x;
			_vars.syncData(world);
		}
		{
			CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
			_vars.ratdenY = y;
			_vars.syncData(world);
		}
		{
			CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
			_vars.ratdenZ = z;
			_vars.syncData(world);
		}
	}
}
