/*
 * Runs the Dragonborn primary ability by handing the same world, position and entity to
 * Shoot3ProjectilesProcedure. It then sets the A1 cooldown from MAX_A1_CD, passing 0 when the
 * entity is not living or lacks that attribute.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DragonbornA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Shoot3ProjectilesProcedure.execute(world, x, y, z, entity);
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
