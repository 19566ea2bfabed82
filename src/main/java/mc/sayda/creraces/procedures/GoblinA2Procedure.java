/*
 * Runs the Goblin secondary ability in one of two modes. While riding an airship, it gives the
 * vehicle a fixed upward speed and returns without setting a cooldown. Otherwise, on the server,
 * it spawns an airship 3 blocks ahead facing the caster's yaw and then sets the A2 cooldown.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GoblinA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// aboard an airship the key lifts it (SecondaryAbilityReleasedProcedure stops the climb on release); otherwise it deploys one
		if (entity.getVehicle() instanceof GoblinAirshipEntity && entity.isPassenger()) {
			// Only the vertical speed is replaced, with 0.3. The vehicle's horizontal motion is
			// kept unchanged.
			entity.getVehicle().setDeltaMovement(new Vec3(entity.getVehicle().getDeltaMovement().x(), 0.3, entity.getVehicle().getDeltaMovement().z()));
			return;
		}
		if (world instanceof ServerLevel _level) {
			// The spawn spot lies 3 blocks along the horizontal look direction, at the caster's
			// own height. create can return null, which is checked below.
			Entity airship = CreracesModEntities.GOBLIN_AIRSHIP.get().create(_level, null, BlockPos.containing(x + entity.getLookAngle().x() * 3, y, z + entity.getLookAngle().z() * 3), MobSpawnType.MOB_SUMMONED, false, false);
			if (airship != null) {
				// The airship is given the caster's yaw before it is added, so it spawns already
				// facing the same way as the caster.
				airship.setYRot(entity.getYRot());
				_level.addFreshEntity(airship);
			}
		}
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
