/*
 * On each player tick, hands the entity to the race-specific stat procedure that matches the
 * whole-number part of its IsRace. One value goes to the mermaid swim speed logic and another to
 * the dwarf resistance logic; every other value does nothing.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ItemStatUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _entity = entity;
			// Flooring lets variant values share a procedure: for example, 6.3 floors to 6 and
			// still reaches MermaidSwimspeedProcedure.
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 6) {
				MermaidSwimspeedProcedure.execute(_entity);
			}
		}
		{
			Entity _entity = entity;
			// The two checks are independent ifs, but one floored value can only equal 6 or 2, so
			// at most one procedure runs per tick.
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 2) {
				DwarfResistanceProcedure.execute(_entity);
			}
		}
	}
}
