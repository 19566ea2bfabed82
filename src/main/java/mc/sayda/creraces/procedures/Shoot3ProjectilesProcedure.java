/*
 * Fires a projectile attack from the shooter, chosen by the IsRace value in the shooter's player
 * variables. The shooter's yaw and pitch become a direction vector. Values 3.1, 3.2 and 3.4 launch
 * one fire, ice or lightning ball along that vector. Value 3.3 launches three earth spikes,
 * flattened to the horizontal and spread around the yaw, and any other value spawns nothing. Each
 * projectile is built by initArrowProjectile around an arrow stack from
 * createArrowWeaponItemStack, then positioned, shot and added, and only when the world is a
 * ServerLevel.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.entity.EarthSpikeEntity;
import mc.sayda.creraces.entity.FireBallEntity;
import mc.sayda.creraces.entity.IceBallEntity;
import mc.sayda.creraces.entity.LightningBallEntity;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Shoot3ProjectilesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity shooter) {
		if (shooter == null)
			return;

		double yaw_deg = 0;
		double pitch_deg = 0;
		double yaw_rad = 0;
		double pitch_rad = 0;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double offset_deg = 0;

		// yaw offset of the side spikes in the spread
		offset_deg = 15;

		// direction the shooter is looking
		yaw_deg = shooter.getYRot();
		pitch_deg = shooter.getXRot();

		yaw_rad = yaw_deg * (Math.PI) / 180.0;
		pitch_rad = pitch_deg * (Math.PI) / 180.0;

		// This gives a unit vector. Yaw 0 and pitch 0 give (0, 0, 1), and yaw 90 gives dx = -1.
		// Pitch 30 gives dy = -0.5 with the horizontal parts scaled by cos 30 ≈ 0.866, so a
		// positive pitch aims downward.
		dx = (-1) * Math.sin(yaw_rad) * Math.cos(pitch_rad);
		dy = (-1) * Math.sin(pitch_rad);
		dz = Math.cos(yaw_rad) * Math.cos(pitch_rad);

		// Each branch needs IsRace to equal one exact value, and the branches are exclusive, so at
		// most one kind of projectile is fired per call.
		if ((((shooter.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3.1)) {
			// fire ball mode
			if (world instanceof ServerLevel projectileLevel) {
				// The fire flag is true only in this branch, so only the fire ball is ignited by
				// initArrowProjectile.
				Projectile _entityToSpawn = initArrowProjectile(new FireBallEntity(CreracesModEntities.FIRE_BALL.get(), 0, 0, 0,
						projectileLevel, createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)), shooter, 5, true, true, false,
						AbstractArrow.Pickup.DISALLOWED);
				// The ball starts at eye height above the given position and is shot at speed 2
				// with zero inaccuracy, so it flies exactly along (dx, dy, dz).
				_entityToSpawn.setPos(x, y + shooter.getEyeHeight(), z);
				_entityToSpawn.shoot(dx, dy, dz, 2, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
		} else if ((((shooter.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3.2)) {
			// ice ball mode
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(new IceBallEntity(CreracesModEntities.ICE_BALL.get(), 0, 0, 0,
						projectileLevel, createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)), shooter, 5, true, false, false,
						AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, y + shooter.getEyeHeight(), z);
				_entityToSpawn.shoot(dx, dy, dz, 2, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
		} else if ((((shooter.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3.3)) {
			// code for spike attack

			// horizontal(level with ground)
			pitch_deg = 0;
			// Pitch is forced to 0 so dy becomes 0 and the spikes travel level with the ground.
			// yaw_rad still holds the shooter's own yaw for this centre spike.
			pitch_rad = pitch_deg * (Math.PI) / 180.0;
			dx = (-1) * Math.sin(yaw_rad) * Math.cos(pitch_rad);
			dy = (-1) * Math.sin(pitch_rad);
			dz = Math.cos(yaw_rad) * Math.cos(pitch_rad);
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(new EarthSpikeEntity(CreracesModEntities.EARTH_SPIKE.get(), 0, 0, 0,
						projectileLevel, createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)), shooter, 5, true, false, true,
						AbstractArrow.Pickup.DISALLOWED);
				// Spikes start at half the eye height and move at speed 3, faster than the balls
				// at speed 2.
				_entityToSpawn.setPos(x, y + shooter.getEyeHeight() / 2, z);
				_entityToSpawn.shoot(dx, dy, dz, 3, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}

			// right
			pitch_deg = 0;
			pitch_rad = pitch_deg * (Math.PI) / 180.0;
			yaw_deg = shooter.getYRot();
			// With a shooter yaw of 0 this gives 15 degrees, so dx = -sin 15 ≈ -0.259, dz = cos 15
			// ≈ 0.966 and dy stays 0.
			yaw_deg = yaw_deg + offset_deg;
			yaw_rad = yaw_deg * (Math.PI) / 180.0;
			dx = (-1) * Math.sin(yaw_rad) * Math.cos(pitch_rad);
			dy = (-1) * Math.sin(pitch_rad);
			dz = Math.cos(yaw_rad) * Math.cos(pitch_rad);

			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(new EarthSpikeEntity(CreracesModEntities.EARTH_SPIKE.get(), 0, 0, 0,
						projectileLevel, createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)), shooter, 5, true, false, true,
						AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, y + shooter.getEyeHeight() / 2, z);
				_entityToSpawn.shoot(dx, dy, dz, 3, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}

			// left
			pitch_deg = 0;
			pitch_rad = pitch_deg * (Math.PI) / 180.0;
			// Yaw is read again from the shooter, so this spike sits at yaw minus 15. Reusing
			// yaw_deg would subtract from the right spike's yaw plus 15 and land back on the
			// centre line.
			yaw_deg = shooter.getYRot();
			yaw_deg = yaw_deg - offset_deg;
			yaw_rad = yaw_deg * (Math.PI) / 180.0;
			dx = (-1) * Math.sin(yaw_rad) * Math.cos(pitch_rad);
			dy = (-1) * Math.sin(pitch_rad);
			dz = Math.cos(yaw_rad) * Math.cos(pitch_rad);
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(new EarthSpikeEntity(CreracesModEntities.EARTH_SPIKE.get(), 0, 0, 0,
						projectileLevel, createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)), shooter, 5, true, false, true,
						AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, y + shooter.getEyeHeight() / 2, z);
				_entityToSpawn.shoot(dx, dy, dz, 3, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
		} else if ((((shooter.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3.4)) {
			// lightning ball mode
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = initArrowProjectile(new LightningBallEntity(CreracesModEntities.LIGHTNING_BALL.get(), 0, 0, 0,
						projectileLevel, createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)), shooter, 5, true, false, false,
						AbstractArrow.Pickup.DISALLOWED);
				_entityToSpawn.setPos(x, y + shooter.getEyeHeight(), z);
				_entityToSpawn.shoot(dx, dy, dz, 2, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
		}
	}

	/**
	 * Applies the shared settings to a newly built projectile and returns the same instance so
	 * callers can use it inline. It sets the owner and base damage, then optionally silences it,
	 * ignites it for 100 seconds and sets the crit flag. Every caller passes DISALLOWED for
	 * pickup, so none of these projectiles can be picked up.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage,
			boolean silent, boolean fire, boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent)
			entityToSpawn.setSilent(true);
		if (fire)
			entityToSpawn.igniteForSeconds(100);
		if (particles)
			entityToSpawn.setCritArrow(true);
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte piercing) {
		ItemStack weapon = new ItemStack(Items.ARROW);
		if (knockback > 0) {
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		}
		if (piercing > 0) {
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), piercing);
		}
		return weapon;
	}
}
