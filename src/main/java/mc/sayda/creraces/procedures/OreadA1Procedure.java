/*
 * Builds a wall of summoned dirt, 3 blocks wide and 2 high, two blocks ahead of the point along
 * the caster's horizontal look direction. Only air blocks are replaced, and the first ability
 * cooldown is started afterwards.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class OreadA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Earthen Wall: a 3 wide, 2 high wall of summoned dirt 2 blocks ahead (only where there is air)
		double dx = entity.getLookAngle().x();
		double dz = entity.getLookAngle().z();
		// Normalises the horizontal look direction. The 0.001 floor avoids dividing by zero when
		// the caster looks straight up or down; then dx and dz stay 0 and the wall is placed on
		// the point itself.
		double len = Math.max(0.001, Math.sqrt(dx * dx + dz * dz));
		dx = dx / len;
		dz = dz / len;
		for (int side = -1; side <= 1; side++) {
			for (int up = 0; up <= 1; up++) {
				// (-dz, dx) is the facing turned sideways, so side steps along the wall. Example:
				// facing +x gives dx=1 and dz=0, which puts blocks at x+2 and z-1, z, z+1.
				BlockPos _pos = BlockPos.containing(x + dx * 2 - dz * side, y + up, z + dz * 2 + dx * side);
				// Existing solid blocks are never overwritten, so a wall can come out partial or
				// empty.
				if (world.getBlockState(_pos).isAir())
					world.setBlock(_pos, CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
			}
		}
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
