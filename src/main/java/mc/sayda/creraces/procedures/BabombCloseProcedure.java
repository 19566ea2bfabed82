/*
 * Detonates the given entity when a hostile entity is close to the point. The scan covers a small
 * box, keeps the qualifying neighbours and, for each one, sets off a power-3 explosion that breaks
 * no blocks, then discards the entity. Hostility uses the raceTeam persistent-data strings of both
 * entities and the tame and owner state of the neighbour.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BabombCloseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// Inflating by 1.5 gives a 3-block cube. The entity itself lies in the box, so the
			// string comparison of the two entities is what skips it.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				// hostile when neither tamed nor on the same team, flipped when tamed by an owner from another team
				if (!(("" + entity).equals("" + entityiterator)) && (!((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)
						|| (entityiterator.getPersistentData().getString("raceTeam")).equals((entity.getPersistentData().getString("raceTeam"))))
						^ ((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)
								&& (entityiterator instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null) != null
								&& !(entityiterator instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null).getPersistentData().getString("raceTeam")
										.equals((entity.getPersistentData().getString("raceTeam")))))) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// There is no fire, and ExplosionInteraction.NONE leaves blocks
							// intact. The explosion runs on the server only.
							_level.explode(entity, (x), (y), (z), 3, false, Level.ExplosionInteraction.NONE);
						}
					}
					// The loop does not stop here, so each further qualifying neighbour in the
					// same call triggers another explosion.
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
	}
}
