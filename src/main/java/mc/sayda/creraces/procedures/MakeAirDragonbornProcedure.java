/*
 * Makes the entity an Air Dragonborn by storing IsRace 3.4 and the four ability cooldown lengths
 * from the Dragonborn settings, then running the shared Dragonborn setup. The order matters: the
 * shared step reads IsRace to name the element, so 3.4 must already be stored when it runs.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MakeAirDragonbornProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 3.4;
			_vars.syncPlayerVariables(entity);
		}
		// setBaseValue replaces whatever base an earlier race left. Each attribute is skipped when
		// the entity lacks it.
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livEnt.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(DragonbornCommonConfiguration.AIRA1.get());
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livEnt.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(DragonbornCommonConfiguration.AIRA2.get());
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livEnt.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(DragonbornCommonConfiguration.AIRA3.get());
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livEnt.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(DragonbornCommonConfiguration.AIRA4.get());
		// In the shared step, 3.4 matches none of 3.1 to 3.3, so the announcement names the
		// element Storm.
		MakeDragonbornProcedure.execute(world, entity);
	}
}
