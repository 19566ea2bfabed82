/*
 * Grants the killer passive stacks after a living entity dies. A killer with race value exactly 10
 * and PassiveStacks below the LYCANSTACKLIMIT config gets a 40-tick predator stack effect and one
 * stack. If the victim was bleeding, it gets a second stack. The counter lives in the killer's
 * player variables and is synced after each increment.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.LycanthropeCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class BeastmenStackManagerProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// getSource().getEntity() is null for deaths with no causing entity, and execute then
			// returns early.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks >= LycanthropeCommonConfiguration.LYCANSTACKLIMIT.get()) && (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10) {
			// The effect is added on the server only, and only when the killer is a living entity.
			if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.PREDATOR_STACK_EFFECT, 40, 0));
			{
				double _setval = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 1;
				sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks = _setval;
				sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(sourceentity);
			}
		}
		// The limit is read again after the first increment, so a killer one below the cap gains
		// only one stack. Example: with a limit of 5 and 4 stacks, the count reaches 5 above and
		// the bleeding bonus is skipped.
		if (!((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks >= LycanthropeCommonConfiguration.LYCANSTACKLIMIT.get()) && (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10
				&& entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.BLEEDING)) {
			{
				double _setval = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 1;
				sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks = _setval;
				sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(sourceentity);
			}
		}
	}
}
