// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.projectile.AbstractArrow (the real game can't be had here).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

// Flies along its motion (with gravity) each tick; hits the nearest living entity on the way up to the first solid block,
// or else sticks in that block; gone below y -128.
public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;
	public Pickup pickup = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItem, ItemStack firedFromWeapon) {
		this(type, level);
		setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, ItemStack firedFromWeapon) {
		this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level, pickupItem, firedFromWeapon);
		setOwner(owner);
		if (owner instanceof Player)
			pickup = Pickup.ALLOWED;
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double damage) {
		baseDamage = damage;
	}

	public void setCritArrow(boolean crit) {
		critArrow = crit;
	}

	/**
	 * Empty in this stub, so a hit gives no knockback, unlike the game, where the weapon's
	 * knockback is applied here.
	 */
	protected void doKnockback(LivingEntity entity, DamageSource source) {
	}

	/**
	 * Empty in this stub, so a stuck arrow is never picked up, unlike the game, where a player who
	 * touches an arrow in the ground collects it when pickup allows.
	 */
	public void playerTouch(Player player) {
	}

	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.getEntity();
		int damage = (int) Math.ceil(Math.min(getDeltaMovement().length() * baseDamage, Integer.MAX_VALUE));
		if (critArrow)
			damage += random.nextInt(damage / 2 + 2);
		DamageSource source = damageSource();
		if (target.hurt(source, damage)) {
			if (getOwner() instanceof LivingEntity owner)
				owner.setLastHurtMob(target);
			if (target instanceof LivingEntity living)
				doKnockback(living, source);
			discard();
		} else {
			setDeltaMovement(getDeltaMovement().scale(-0.1));
		}
	}

	protected void onHitBlock(BlockHitResult result) {
		inGround = true;
		setDeltaMovement(Vec3.ZERO);
	}

	private DamageSource damageSource() {
		return level().damageSources().source(DamageTypes.ARROW, this, getOwner() == null ? this : getOwner());
	}

	public void tick() {
		baseTick();
		if (inGround || isRemoved())
			return;
		if (getY() < -128) {
			discard();
			return;
		}
		Vec3 from = position(), to = from.add(getDeltaMovement());
		BlockPos block = null;
		int steps = (int) Math.ceil(getDeltaMovement().length() / 0.25);
		for (int i = 1; i <= steps && block == null; i++) {
			Vec3 p = from.add(getDeltaMovement().scale((double) i / steps));
			if (!level().getBlockState(BlockPos.containing(p.x, p.y, p.z)).isAir()) {
				block = BlockPos.containing(p.x, p.y, p.z);
				to = p;
			}
		}
		LivingEntity hit = null;
		for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, new AABB(from, to).inflate(0.3), e -> e != getOwner() && e.isAlive()))
			if (hit == null || e.distanceToSqr(from) < hit.distanceToSqr(from))
				hit = e;
		if (hit != null) {
			onHit(new EntityHitResult(hit));
			return;
		}
		if (block != null) {
			setPos(to);
			onHit(new BlockHitResult(to, Direction.getNearest(getDeltaMovement()).getOpposite(), block, false));
			return;
		}
		// Unlike the game, which slows a flying arrow by 1% a tick in air (more in water), this
		// stub adds no drag, so horizontal speed never drops in flight.
		setPos(to);
		if (!isNoGravity())
			setDeltaMovement(getDeltaMovement().add(0, -0.05, 0));
	}

	public enum Pickup {
		DISALLOWED, ALLOWED
	}
}
