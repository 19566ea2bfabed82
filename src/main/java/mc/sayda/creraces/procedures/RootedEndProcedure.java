package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RootedEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// ROOTED's own speed modifier goes with the effect; a rooted player gets the race attributes re-applied
		if (entity instanceof Player) {
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceUpdate = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
