/*
 * Runs once per player tick, after the player's own tick, to advance that player's race timers and
 * resource bars. Each step reads the player's attached variables, changes one field and syncs them
 * at once, so later steps see earlier results in the same tick. The passive cooldown is updated
 * first, so the rage and grit decay checks further down see this tick's value. The public overload
 * runs the same logic with no event.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Registration lets the event bus call the static onPlayerTick for each player tick; there is no
 * side check, so the counters change wherever the event fires.
 */
@EventBusSubscriber
public class UltimateTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry for callers that have no event; the private method never reads the event, so passing
	 * null is harmless.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Kitsune and toggled Ratkin charge their passive upwards; everyone else counts it down
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks < 9) {
			// Adds 1 per tick until the configured limit is reached, e.g. limit 100: 99 becomes
			// 100, then it holds; a value already above the limit is left as is.
			if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown >= KitsuneCommonConfiguration.KITSUNEPASSIVE.get())) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown + 1;
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 13 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 1) {
			if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown >= RatkinCommonConfiguration.RATKINA1.get())) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown + 1;
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown <= 0)) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown - 1;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Any negative value is reset to 0, so the rage decay check below, which needs
		// PassiveCooldown to be exactly 0, can still pass.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown < 0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		// The first ultimate cooldown counts down 1 per tick while positive, and the next check
		// clamps it at 0.
		if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown <= 0)) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.UltimateCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown - 1;
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown < 0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.UltimateCooldown = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		// The second ultimate cooldown follows the same countdown and clamp as the first.
		if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 <= 0)) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.UltimateCooldown2 = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 - 1;
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 < 0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.UltimateCooldown2 = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Mana regenerates 1 per tick up to a cap of the max-mana attribute (0 if the entity lacks
		// it) plus 3 per AP, e.g. attribute 100 and AP 10 give a cap of 130.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 1) {
			if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Mana >= ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_MANA)) ? _livEnt.getAttribute(CreracesModAttributes.MAX_RACE_MANA).getValue() : 0) + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 3)) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Mana = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Mana + 1;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		// This clamp runs for every resource bar type, not only bar 1.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Mana < 0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.Mana = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Rage decays 0.3 per tick, and only on ticks when the passive cooldown is exactly 0;
		// Math.floor means any IsRace from 3 up to just below 4 takes the other branch.
		if (!(Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 2) {
			if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Rage <= 0) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Rage = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Rage - 0.3;
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3) {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 2) {
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 0) {
					if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Rage <= 0) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown == 0) {
						{
							CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.Rage = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Rage - 0.4;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
			}
		}
		// Grit decays 0.5 per tick for race 1 whatever the passive cooldown, and 0.4 per tick for
		// every other race only while the passive cooldown is 0 or less.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 4) {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
				if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Grit <= 0)) {
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Grit = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Grit - 0.5;
						_vars.syncPlayerVariables(entity);
					}
				}
			} else if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Grit <= 0) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown <= 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Grit = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Grit - 0.4;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		// Energy regenerates 0.4 per tick while below 200, so at 20 ticks a second it fills from 0
		// in 500 ticks; the last step can pass 200 slightly, e.g. 199.8 becomes 200.2.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 3) {
			if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy >= 200)) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Energy = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy + 0.4;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
