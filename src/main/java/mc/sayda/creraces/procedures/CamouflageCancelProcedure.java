/*
 * Breaks camouflage when a race 9.2 or 9.3 entity with RaceAbilityToggle at 1 is about to take
 * damage. It sets the first-ability cooldown to MAX_A1_CD plus 100 through SetA1CooldownProcedure
 * and removes the camouflage effect. The incoming-damage event is only forwarded, and the damage
 * is left unchanged.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class CamouflageCancelProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2 || (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3)
				&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 1) {
			// Without the MAX_A1_CD attribute the base is 0, so the cooldown becomes 100. With an
			// attribute value of 200 it becomes 300.
			SetA1CooldownProcedure.execute(entity, (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livingEntity0.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0) + 100);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CreracesModMobEffects.CAMOFLAUGE);
		}
	}
}
