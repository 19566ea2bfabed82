/*
 * Makes the entity explode when it is killed by a source, with power 3, no fire and no block
 * damage. It does not explode if the killer was sneaking, is the entity itself, or counts as
 * friendly under the raceTeam test.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BabombDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// An untamed entity is hostile when its raceTeam differs from the killer's. A tamed one is
		// hostile only when its owner's raceTeam differs. Example: tamed, owner on team A, killer
		// on team B. The left side is false, the right side is true, and XOR gives true.
		if (!sourceentity.isShiftKeyDown() && !(("" + sourceentity).equals("" + entity)) && (!((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)
				|| (entity.getPersistentData().getString("raceTeam")).equals((sourceentity.getPersistentData().getString("raceTeam"))))
				^ ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)
						&& (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null) != null
						&& !(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null).getPersistentData().getString("raceTeam")
								.equals((sourceentity.getPersistentData().getString("raceTeam")))))) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(entity, (x), (y), (z), 3, false, Level.ExplosionInteraction.NONE);
				}
			}
		}
	}
}
