/*
 * Summons a poison emitter at the given position on the server. A sneaking caster gets the mobile
 * type instead. The emitter carries the caster's UUID and race team in its persistent data, and a
 * queued task removes it after the configured POISONEMITTER ticks. The second ability's cooldown
 * is set on every call, even on the client or when creation yields nothing.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class RatkinA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Poison Emitter (sneaking: the mobile one on wheels), standing for POISONEMITTER ticks
		if (world instanceof ServerLevel _level) {
			EntityType<?> kind = entity.isShiftKeyDown() ? CreracesModEntities.POISON_EMITTER_MOBILE.get() : CreracesModEntities.POISON_EMITTER.get();
			// create() does not put the entity into the world. This lets rotation and tags be set
			// before addFreshEntity makes it live.
			Entity emitter = kind.create(_level, null, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
			if (emitter != null) {
				emitter.setYRot(entity.getYRot());
				emitter.getPersistentData().putString("source", entity.getStringUUID());
				emitter.getPersistentData().putString("raceTeam", entity.getPersistentData().getString("raceTeam"));
				_level.addFreshEntity(emitter);
				// The configured duration is rounded to whole ticks. The isAlive check skips an
				// emitter that was already killed or removed before the delay ran out.
				CreracesMod.queueServerWork((int) Math.round(RatkinCommonConfiguration.POISONEMITTER.get()), () -> {
					if (emitter.isAlive())
						emitter.discard();
				});
			}
		}
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
