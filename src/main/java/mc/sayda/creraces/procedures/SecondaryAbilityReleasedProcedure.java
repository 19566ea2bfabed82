/*
 * When an entity whose IsRace is 20 releases its secondary ability while riding a
 * GoblinAirshipEntity, the airship's vertical velocity is zeroed and its horizontal velocity kept.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class SecondaryAbilityReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 20) {
			if (entity.getVehicle() instanceof GoblinAirshipEntity && entity.isPassenger()) {
				entity.getVehicle().setDeltaMovement(new Vec3(entity.getVehicle().getDeltaMovement().x(), 0, entity.getVehicle().getDeltaMovement().z()));
			}
		}
	}
}
