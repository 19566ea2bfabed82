/*
 * Gun limited to one per stack that fires a RatkinBulletProjectileEntity on right-click. Outside
 * creative mode each shot uses up one ratling gun ammo item from the main inventory. Every shot
 * that isn't refused sets a 3-tick cooldown.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.entity.RatkinBulletProjectileEntity;
import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RatlingGunItem extends Item {
	public RatlingGunItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		ItemStack ammo = ItemStack.EMPTY;
		// Only the main inventory list is scanned, and the first matching stack wins. With two
		// ammo stacks, the earlier slot is drained first.
		for (ItemStack stack : entity.getInventory().items) {
			if (stack.getItem() == CreracesModItems.RATLING_GUN_AMMO.get()) {
				ammo = stack;
				break;
			}
		}
		// Creative (instabuild) players may fire with no ammo. In that case ammo stays EMPTY and
		// is never shrunk.
		if (ammo.isEmpty() && !entity.getAbilities().instabuild)
			return InteractionResultHolder.fail(itemstack);
		if (!world.isClientSide()) {
			RatkinBulletProjectileEntity.shoot(world, entity, world.getRandom(), 2f, 1.5, 0);
			if (!entity.getAbilities().instabuild)
				ammo.shrink(1);
		}
		// The cooldown is set on both sides, so the client also stops repeat use for 3 ticks.
		entity.getCooldowns().addCooldown(this, 3);
		return InteractionResultHolder.success(itemstack);
	}
}
