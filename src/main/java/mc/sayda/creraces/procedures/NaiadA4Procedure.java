/*
 * Gives the CALL_NAIAD effect for 1200 ticks to the caster and its allies near the given point. It
 * then shows a message and starts the A4 cooldown from MAX_A4_CD, which falls back to 0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NaiadA4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 8 gives a 16-block cube centred on x, y, z. Every
			// entity type is collected, and the loop filters them.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true)) {
				// The caster always qualifies. Other entities qualify only when
				// RaceTeamAllyReturnProcedure counts them as allies of the caster.
				if ((entityiterator == entity || RaceTeamAllyReturnProcedure.execute(entity, entityiterator)) && entityiterator instanceof LivingEntity _target && !_target.level().isClientSide())
					_target.addEffect(new MobEffectInstance(CreracesModMobEffects.CALL_NAIAD, 1200, 0));
			}
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A79The Lakes' Blessing!"), true);
		SetA4CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A4_CD).getValue() : 0);
	}
}
