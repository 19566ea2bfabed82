/*
 * Plain arrow projectile that shows and drops as the mod's golden arrow item. It keeps all base
 * arrow behaviour and only fixes which item it displays and returns on pickup.
 */
package mc.sayda.creraces.entity;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Ranger2EntityProjectile extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack serves getItem and getDefaultPickupItem, and both position- and
	 * shooter-based constructors pass it to the base class.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(CreracesModItems.GOLDEN_ARROW.get());

	public Ranger2EntityProjectile(EntityType<? extends Ranger2EntityProjectile> type, Level world) {
		super(type, world);
	}

	public Ranger2EntityProjectile(EntityType<? extends Ranger2EntityProjectile> type, double x, double y, double z, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, x, y, z, world, PROJECTILE_ITEM, firedFromWeapon);
	}

	public Ranger2EntityProjectile(EntityType<? extends Ranger2EntityProjectile> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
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
