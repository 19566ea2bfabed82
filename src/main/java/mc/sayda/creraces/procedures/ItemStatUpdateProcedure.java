package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ItemStatUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _entity = entity;
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 6) {
				MermaidSwimspeedProcedure.execute(_entity);
			}
		}
		{
			Entity _entity = entity;
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 2) {
				DwarfResistanceProcedure.execute(_entity);
			}
		}
	}
}
