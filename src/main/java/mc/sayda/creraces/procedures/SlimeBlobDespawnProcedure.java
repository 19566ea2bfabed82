/*
 * Removes the given entity 160 ticks after the call, through the mod's queued server work, and
 * only on the server side.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SlimeBlobDespawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CreracesMod.queueServerWork(160, () -> {
			if (!entity.level().isClientSide())
				entity.discard();
		});
	}
}
