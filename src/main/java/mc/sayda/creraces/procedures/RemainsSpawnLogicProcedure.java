/*
 * Spawns an invulnerable Remains entity at the given entity's block position with a random facing.
 * It records that entity's max health on it and tames it to the source when the source is a
 * player. Afterwards the source's dx variable drops by one if positive, so this code never takes
 * it below zero.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RemainsSpawnLogicProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity source) {
		if (entity == null || source == null)
			return;
		if (world instanceof ServerLevel _level) {
			// create returns null when creation fails, which the next line checks before any
			// setup.
			Entity entityToSpawn = ((EntityType<?>) CreracesModEntities.REMAINS.get()).create(_level, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				// A non-living entity stores -1 under "maxhealth".
				entityToSpawn.getPersistentData().putDouble("maxhealth", entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1);
				entityToSpawn.setInvulnerable(true);
				// Taming happens only if the Remains type is a TamableAnimal and the source is a
				// player.
				if (entityToSpawn instanceof TamableAnimal _toTame && source instanceof Player _owner)
					_toTame.tame(_owner);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// This runs outside the ServerLevel branch, so dx is lowered even when no Remains was
		// spawned.
		if ((source.getData(CreracesModVariables.PLAYER_VARIABLES)).dx > 0) {
			{
				CreracesModVariables.PlayerVariables _vars = source.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.dx = (source.getData(CreracesModVariables.PLAYER_VARIABLES)).dx - 1;
				_vars.syncPlayerVariables(source);
			}
		}
	}
}
