/*
 * Runs the Axolotl secondary ability. On the server, a living caster fires one bubble projectile.
 * The A2 cooldown is then set from the caster's MAX_A2_CD attribute on whichever side runs this.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.entity.BubbleProjectileEntity;
import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AxolotlA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// a bubble that empties the air of whoever it hits (BubbleProjectileHitsEntityProcedure)
		if (world instanceof Level _level && !_level.isClientSide() && entity instanceof LivingEntity _shooter)
			BubbleProjectileEntity.shoot(_level, _shooter, _level.getRandom(), 1.5f, 2, 0);
		// The cooldown is set even when no bubble was fired, for example on the client. It
		// receives 0 when the entity is not living or has no MAX_A2_CD attribute.
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
