/*
 * Grants the entity 10 skill points and syncs its player variables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AddPointsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// For example, 5 points become 15; no upper limit is applied.
			_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints + 10;
			_vars.syncPlayerVariables(entity);
		}
	}
}
