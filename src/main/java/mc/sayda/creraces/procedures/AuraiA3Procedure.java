/*
 * Tornado spawns a tornado entity ahead of the caster on the server, on the caster's team, and
 * removes it after 200 ticks. It then starts the third ability's cooldown.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class AuraiA3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Tornado: calls a tornado 4 blocks ahead for 10 s
		if (world instanceof ServerLevel _level) {
			// Only the horizontal parts of the unnormalised look vector scale the offset. Looking
			// level places the tornado 4 blocks out, while looking straight down places it at the
			// caster's own x and z.
			Entity tornado = CreracesModEntities.TORNADO.get().create(_level, null, BlockPos.containing(x + entity.getLookAngle().x() * 4, y, z + entity.getLookAngle().z() * 4), MobSpawnType.MOB_SUMMONED, false, false);
			if (tornado != null) {
				// Copies the caster's "raceTeam" tag so the tornado carries the same team string
				// as its summoner.
				tornado.getPersistentData().putString("raceTeam", entity.getPersistentData().getString("raceTeam"));
				_level.addFreshEntity(tornado);
				CreracesMod.queueServerWork(200, () -> {
					// The isAlive check avoids discarding an entity that has already been removed
					// before the delay ends.
					if (tornado.isAlive())
						tornado.discard();
				});
			}
		}
		// The cooldown is set even when no tornado was spawned, for example off the server or when
		// create returns null.
		SetA3CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A3_CD).getValue() : 0);
	}
}
