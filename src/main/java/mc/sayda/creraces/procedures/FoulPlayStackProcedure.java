/*
 * Listens for incoming damage and applies FOUL_PLAY to the target for 100 ticks. This happens only
 * when the attacker has race 12.2 and a passive cooldown of exactly 0, and
 * RaceTeamEnemyReturnProcedure says the target is an enemy. A first hit gives amplifier 0, and a
 * hit on a target that already has the effect gives amplifier 1. The attacker's passive cooldown
 * is then reset from its MAX_PASSIVE_CD attribute.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class FoulPlayStackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Damage without an attacking entity, such as a fall, has a null source entity and is
		// ignored.
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 12.2D
				&& sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveCooldown == 0
				&& (RaceTeamEnemyReturnProcedure.execute(sourceentity, entity))) {
			// Further hits while the effect lasts refresh it at amplifier 1, so it never climbs
			// past that.
			if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.FOUL_PLAY)) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					// Effects are added only on the server side.
					_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.FOUL_PLAY, 100, 1, (true), (true)));
				}
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.FOUL_PLAY, 100, 0, (true), (true)));
				}
			}
			// The cooldown falls back to 0 when the attacker is not living or lacks the
			// MAX_PASSIVE_CD attribute.
			SetPassiveCooldownProcedure
					.execute(sourceentity,
							sourceentity instanceof LivingEntity _livEnt
									&& _livEnt.getAttributes()
											.hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)
													? _livEnt.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).getValue()
													: 0);
		}
	}
}
