/*
 * When a living entity dies, changes the killer's Karma according to the victim's kind. Animals
 * cost 1 and villagers cost 2, while monsters add 1 and pillagers, spellcaster illagers and
 * illusioners add 2. The result is synced to the client after each change. The killer sees a hint
 * on the action bar only when its floored IsRace is 9 and its UseHints flag is set. Karma has no
 * bounds here and can go negative.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class KarmaKillingProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// The source entity is null for deaths with no attacking entity, such as falling or
			// drowning, and that case is dropped by the null check below.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Any non-null killer entity is handled, not only players; the hint messages alone are
		// limited to players.
		if (entity == null || sourceentity == null)
			return;
		// The branches form an else-if chain, so each death changes Karma by exactly one amount. A
		// victim that matches none of the kinds leaves Karma unchanged.
		if (entity instanceof Animal) {
			{
				CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.Karma = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma - 1;
				_vars.syncPlayerVariables(sourceentity);
			}
			{
				Entity _ent = sourceentity;
				if (Math.floor((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 9 && (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints) {
					if (_ent instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Karma decreased by 1!"), true);
				}
			}
		} else if (entity instanceof Monster && !(entity instanceof Pillager || entity instanceof SpellcasterIllager || entity instanceof Illusioner)) {
			{
				// Monsters other than the three illager kinds add 1. Those kinds are themselves
				// monsters, so they are excluded here to let them reach the +2 branch further
				// down.
				CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.Karma = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma + 1;
				_vars.syncPlayerVariables(sourceentity);
			}
			{
				Entity _ent = sourceentity;
				if (Math.floor((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 9 && (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints) {
					if (_ent instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Karma increased by 1!"), true);
				}
			}
		} else if (entity instanceof Villager) {
			{
				// Killing a villager costs 2.
				CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.Karma = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma - 2;
				_vars.syncPlayerVariables(sourceentity);
			}
			{
				Entity _ent = sourceentity;
				if (Math.floor((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 9 && (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints) {
					if (_ent instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Karma decreased by 2!"), true);
				}
			}
		} else if (entity instanceof Pillager || entity instanceof SpellcasterIllager || entity instanceof Illusioner) {
			{
				CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Pillagers, spellcaster illagers and illusioners add 2.
				_vars.Karma = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma + 2;
				_vars.syncPlayerVariables(sourceentity);
			}
			{
				Entity _ent = sourceentity;
				if (Math.floor((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 9 && (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints) {
					if (_ent instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Karma increased by 2!"), true);
				}
			}
		}
	}
}
