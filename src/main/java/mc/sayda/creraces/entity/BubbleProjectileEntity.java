/*
 * Defines an arrow-type projectile that shows as the bubble item, flies exactly along the
 * shooter's view direction and disappears once it lands. The static shoot helper builds, aims,
 * configures and spawns one in a single call. It is the only place that sets the knockback value
 * the entity reads back when it strikes a living target. On an entity hit, the base arrow handling
 * runs first and then a hit procedure receives the struck entity.
 */
package mc.sayda.creraces.entity;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.procedures.BubbleProjectileHitsEntityProcedure;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class BubbleProjectileEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(CreracesModItems.BUBBLE.get());
	/**
	 * Horizontal push strength used by doKnockback. It stays 0, meaning no push, unless shoot sets
	 * it.
	 */
	private int knockback = 0;

	public BubbleProjectileEntity(EntityType<? extends BubbleProjectileEntity> type, Level world) {
		super(type, world);
	}

	public BubbleProjectileEntity(EntityType<? extends BubbleProjectileEntity> type, double x, double y, double z, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, x, y, z, world, PROJECTILE_ITEM, firedFromWeapon);
	}

	public BubbleProjectileEntity(EntityType<? extends BubbleProjectileEntity> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, entity, world, PROJECTILE_ITEM, firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void doKnockback(LivingEntity livingEntity, DamageSource damageSource) {
		if (knockback > 0) {
			// Keeps only the horizontal part of the flight direction and scales it to knockback ×
			// 0.6, so knockback 2 gives a push of length 1.2 along the flight path.
			Vec3 vec3 = this.getDeltaMovement().multiply(1, 0, 1).normalize().scale(knockback * 0.6);
			livingEntity.push(vec3.x, 0.1, vec3.z);
		}
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		BubbleProjectileHitsEntityProcedure.execute(entityHitResult.getEntity());
	}

	@Override
	public void tick() {
		super.tick();
		// Checked after super.tick() so this tick's landing state is already known; the projectile
		// is removed instead of resting in the ground.
		if (this.inGround)
			this.discard();
	}

	public static BubbleProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		BubbleProjectileEntity entityarrow = new BubbleProjectileEntity(CreracesModEntities.BUBBLE_PROJECTILE.get(), entity, world, null);
		// Inaccuracy 0 sends it exactly along the look vector, and speed is twice the power, so
		// power 1.5 gives speed 3.
		entityarrow.shoot(entity.getViewVector(1).x, entity.getViewVector(1).y, entity.getViewVector(1).z, power * 2, 0);
		entityarrow.setSilent(true);
		entityarrow.setCritArrow(false);
		entityarrow.setBaseDamage(damage);
		entityarrow.knockback = knockback;
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
