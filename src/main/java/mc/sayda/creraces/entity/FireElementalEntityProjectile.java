/*
 * Plain arrow projectile that shows and drops as a vanilla fire charge. It keeps all base arrow
 * behaviour and only fixes which item it displays and returns on pickup.
 */
package mc.sayda.creraces.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class FireElementalEntityProjectile extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack serves getItem and getDefaultPickupItem, and it is also handed to the base
	 * class by both constructors that take a position or a shooter.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.FIRE_CHARGE);

	public FireElementalEntityProjectile(EntityType<? extends FireElementalEntityProjectile> type, Level world) {
		super(type, world);
	}

	public FireElementalEntityProjectile(EntityType<? extends FireElementalEntityProjectile> type, double x, double y, double z, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, x, y, z, world, PROJECTILE_ITEM, firedFromWeapon);
	}

	public FireElementalEntityProjectile(EntityType<? extends FireElementalEntityProjectile> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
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
}
