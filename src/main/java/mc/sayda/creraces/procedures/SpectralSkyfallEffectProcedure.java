/*
 * Sets off nine explosions of power 16 around a point, on the server side only, laid out as a 3 by
 * 3 grid spaced 5 blocks apart on x and z, all at the given y. The RACEGRIEFING game rule decides
 * whether the blasts may break blocks (BLOCK) or leave terrain as it is (NONE). Positions and
 * power are identical in both branches. Every call is guarded by a server-side Level check, so on
 * the client, or with a non-Level accessor, nothing explodes.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SpectralSkyfallEffectProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The rule is read once per call, and both branches must keep the same nine offsets so the
		// pattern is the same with griefing on or off.
		if (world.getLevelData().getGameRules().getBoolean(CreracesModGameRules.RACEGRIEFING)) {
			// Centre blast of the grid; the source entity is null, so the explosion is tied to no
			// entity.
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x, y, z, 16, Level.ExplosionInteraction.BLOCK);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x + 5, y, z + 5, 16, Level.ExplosionInteraction.BLOCK);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x - 5, y, z - 5, 16, Level.ExplosionInteraction.BLOCK);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x + 5, y, z - 5, 16, Level.ExplosionInteraction.BLOCK);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x - 5, y, z + 5, 16, Level.ExplosionInteraction.BLOCK);
			// These four sit 5 blocks out along a single axis, e.g. x+5 with z unchanged, and fill
			// the edges between the four diagonal corners above.
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x + 5, y, z - 0, 16, Level.ExplosionInteraction.BLOCK);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x + 0, y, z + 5, 16, Level.ExplosionInteraction.BLOCK);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x - 5, y, z + 0, 16, Level.ExplosionInteraction.BLOCK);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x - 0, y, z - 5, 16, Level.ExplosionInteraction.BLOCK);
		} else {
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x, y, z, 16, Level.ExplosionInteraction.NONE);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x + 5, y, z + 5, 16, Level.ExplosionInteraction.NONE);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x - 5, y, z - 5, 16, Level.ExplosionInteraction.NONE);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x + 5, y, z - 5, 16, Level.ExplosionInteraction.NONE);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x - 5, y, z + 5, 16, Level.ExplosionInteraction.NONE);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x + 5, y, z - 0, 16, Level.ExplosionInteraction.NONE);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x + 0, y, z + 5, 16, Level.ExplosionInteraction.NONE);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x - 5, y, z + 0, 16, Level.ExplosionInteraction.NONE);
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x - 0, y, z - 5, 16, Level.ExplosionInteraction.NONE);
		}
	}
}
