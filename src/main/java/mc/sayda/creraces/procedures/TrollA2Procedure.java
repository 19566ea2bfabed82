/*
 * Raises a troll pillar on the server, set out from the caster along the look direction. It copies
 * the caster's yaw and race team and is discarded after 200 ticks. The second ability's cooldown
 * is set on every call.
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

public class TrollA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Troll Pillar: raises a pillar 3 blocks ahead that stands for 10 s
		if (world instanceof ServerLevel _level) {
			// Only the horizontal parts of the unit look vector, scaled by 3, shift the spawn
			// point, and y stays at the caster's. Looking up shortens the reach: at 60 degrees
			// pitch the pillar lands about 1.5 blocks away.
			Entity pillar = CreracesModEntities.TROLL_PILLAR.get().create(_level, null, BlockPos.containing(x + entity.getLookAngle().x() * 3, y, z + entity.getLookAngle().z() * 3), MobSpawnType.MOB_SUMMONED, false, false);
			if (pillar != null) {
				pillar.setYRot(entity.getYRot());
				pillar.getPersistentData().putString("raceTeam", entity.getPersistentData().getString("raceTeam"));
				_level.addFreshEntity(pillar);
				// The delay is fixed at 200 ticks (10 s), not read from config. The isAlive check
				// skips a pillar that is already gone.
				CreracesMod.queueServerWork(200, () -> {
					if (pillar.isAlive())
						pillar.discard();
				});
			}
		}
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
