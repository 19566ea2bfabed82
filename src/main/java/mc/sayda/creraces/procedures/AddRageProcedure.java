/*
 * Runs on every incoming-damage event and feeds two resources from each hit. An attacker whose
 * resource bar value is 2 gains 5 Rage, and its passive cooldown is reset to its
 * max-passive-cooldown attribute. A victim whose resource bar value is 4 gains 5 Grit and gets the
 * same cooldown reset. Each change is written to the entity's player variables and synced straight
 * away. The public two-argument overload runs the same logic without an event.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class AddRageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// The source entity is null for damage that has no entity behind it, and the private
			// method turns that into an early return.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// A null attacker also skips the victim's Grit step, so for example fall damage yields no
		// Grit.
		if (entity == null || sourceentity == null)
			return;
		// Flooring sends values such as 3 and 3.5 into the first branch; both branches apply the
		// same Rage and cooldown update.
		if (Math.floor(sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 3) {
			// The cap check uses <=, so Rage equal to the max still passes: with a max of 100,
			// Rage 100 becomes 105. Without the attribute the cap is 0, so Rage grows only while
			// it is at or below 0.
			if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar == 2
					&& sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage <= (sourceentity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_RAGE)
							? _livingEntity0.getAttribute(CreracesModAttributes.MAX_RACE_RAGE).getValue()
							: 0)) {
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Rage = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage + 5;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// The cooldown is set to the full max value rather than added to, and falls
					// back to 0 when the attribute is absent.
					_vars.PassiveCooldown = sourceentity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)
							? _livingEntity1.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).getValue()
							: 0;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		} else {
			if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar == 2
					&& sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage <= (sourceentity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_RAGE)
							? _livingEntity2.getAttribute(CreracesModAttributes.MAX_RACE_RAGE).getValue()
							: 0)) {
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Rage = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage + 5;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveCooldown = sourceentity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)
							? _livingEntity3.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).getValue()
							: 0;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		}
		// The victim's Grit follows the same pattern as Rage, checked against its own max-grit
		// attribute and independent of the attacker branch.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar == 4 && entity.getData(CreracesModVariables.PLAYER_VARIABLES).Grit <= (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_GRIT)
				? _livingEntity4.getAttribute(CreracesModAttributes.MAX_RACE_GRIT).getValue()
				: 0)) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.Grit = entity.getData(CreracesModVariables.PLAYER_VARIABLES).Grit + 5;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveCooldown = entity instanceof LivingEntity _livingEntity5 && _livingEntity5.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)
						? _livingEntity5.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).getValue()
						: 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
