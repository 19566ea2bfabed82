/*
 * Gust pushes every living enemy within 6 blocks horizontally away from the given point. It then
 * shows the caster a message and starts the first ability's cooldown.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AuraiA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Gust: blows the foes around away from the Aurai
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 6 gives a 12-block cube centred on the point.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6), e -> true)) {
				if (RaceTeamEnemyReturnProcedure.execute(entity, entityiterator) && entityiterator instanceof LivingEntity) {
					double _dx = entityiterator.getX() - x;
					double _dz = entityiterator.getZ() - z;
					// The 0.5 floor stops a division by zero for a target standing at the centre.
					// Example: a target 3 blocks east gets velocity (1.5, 0.5, 0), while one 0.2
					// blocks east gets an x speed of 0.2 / 0.5 * 1.5 = 0.6.
					double _dist = Math.max(0.5, Math.sqrt(_dx * _dx + _dz * _dz));
					entityiterator.setDeltaMovement(new Vec3(_dx / _dist * 1.5, 0.5, _dz / _dist * 1.5));
					// Marks the target so the new velocity is sent to its client instead of being
					// corrected back.
					entityiterator.hurtMarked = true;
				}
			}
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7fGust!"), true);
		// The cooldown length comes from the caster's MAX_A1_CD attribute, or 0 if the caster
		// lacks it.
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
