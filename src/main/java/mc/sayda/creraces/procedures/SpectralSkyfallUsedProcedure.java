/*
 * Sets off a single power-2 explosion exactly at the given point, on the server side only, and
 * breaks blocks only while the RACEGRIEFING game rule is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SpectralSkyfallUsedProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.getLevelData().getGameRules().getBoolean(CreracesModGameRules.RACEGRIEFING)) {
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x, y + 0, z, 2, Level.ExplosionInteraction.BLOCK);
		} else {
			// With the rule off, the blast uses NONE and leaves blocks intact.
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x, y + 0, z, 2, Level.ExplosionInteraction.NONE);
		}
	}
}
