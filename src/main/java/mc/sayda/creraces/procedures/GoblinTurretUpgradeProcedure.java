/*
 * Handles the owner interacting with a turret: sneaking packs it up, and otherwise a tier 1 turret
 * can be upgraded. Packing drops a crate item at the given position, plus an upgrade item for a
 * tier 2 turret, then removes the turret. Upgrading replaces the tier 1 turret with a new tier 2
 * one, tamed to the player and tagged with their team, and takes one upgrade item from the hand
 * that held it.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.entity.GoblinTurretTier1Entity;
import mc.sayda.creraces.entity.GoblinTurretTier2Entity;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;

public class GoblinTurretUpgradeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.isShiftKeyDown())) {
			// Only the turret's owner can pack it; anyone else sneaking does nothing.
			if (entity instanceof TamableAnimal _tamIsT58 && sourceentity instanceof LivingEntity _livEnt ? _tamIsT58.isOwnedBy(_livEnt) : false) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CreracesModItems.GOBLIN_TURRET_CRATE.get()));
					// The dropped item cannot be picked up for 10 ticks.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				// Tier 2 also gives back the same upgrade item that the upgrade branch consumes.
				if (entity instanceof GoblinTurretTier2Entity) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CreracesModItems.MACHINE_UPGRADE_1.get()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
				if (!entity.level().isClientSide())
					entity.discard();
			}
		} else if (entity instanceof TamableAnimal _tamManIsT7 && sourceentity instanceof LivingEntity _livEnt ? _tamManIsT7.isOwnedBy(_livEnt) : false) {
			if (entity instanceof GoblinTurretTier1Entity) {
				// The main hand is checked first, so if both hands hold an upgrade item, only the
				// main-hand stack shrinks.
				if (((sourceentity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
						.getItem() == CreracesModItems.MACHINE_UPGRADE_1.get())) {
					if (world instanceof ServerLevel _level) {
						// The new turret is placed at the old turret's block position and given a
						// random yaw.
						Entity entityToSpawn = ((EntityType) CreracesModEntities.GOBLIN_TURRET_2.get()).create(_level, null,
								BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360);
							if (entityToSpawn instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
								_toTame.tame(_owner);
							// The team tag is copied from the player, so the new turret starts
							// with the owner's team without waiting for the tick procedure to sync
							// it.
							entityToSpawn.getPersistentData().putString("raceTeam",
									((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam));
							// The old turret is discarded before the new one is added, so both
							// never exist together.
							if (!entity.level().isClientSide())
								entity.discard();
							_level.addFreshEntity(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				} else if (((sourceentity instanceof LivingEntity _entity ? _entity.getOffhandItem() : ItemStack.EMPTY)
						.getItem() == CreracesModItems.MACHINE_UPGRADE_1.get())) {
					// Same replacement as the main-hand branch, but the item is taken from the
					// offhand.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ((EntityType) CreracesModEntities.GOBLIN_TURRET_2.get()).create(_level, null,
								BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360);
							if (entityToSpawn instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
								_toTame.tame(_owner);
							entityToSpawn.getPersistentData().putString("raceTeam",
									((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam));
							if (!entity.level().isClientSide())
								entity.discard();
							_level.addFreshEntity(entityToSpawn);
						}
					}
					(sourceentity instanceof LivingEntity _entity ? _entity.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
			}
		}
	}
}
