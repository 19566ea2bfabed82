/*
 * Returns true when the entity's persistent "mode" number is 0, which also covers a missing key.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class AggressiveModeReturnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().getDouble("mode") == 0) {
			return true;
		}
		return false;
	}
}
