package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RespawnRaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// a fresh race starts like a respawn: full health (of the new maximum), full food, nothing burning, no cooldowns running
		entity.clearFire();
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth(_entity.getMaxHealth());
		if (entity instanceof Player _player) {
			_player.getFoodData().setFoodLevel(20);
			_player.getFoodData().setSaturation(20);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.PassiveCooldown = 0;
			_vars.UltimateCooldown = 0;
			_vars.UltimateCooldown2 = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
