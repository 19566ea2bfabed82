/*
 * Launcher limited to one per stack that spawns a SlingshotProjectileEntity from the server on
 * each right-click, with no ammunition needed. Each use then puts the item on a 20-tick cooldown.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.entity.SlingshotProjectileEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SlingshotItem extends Item {
	public SlingshotItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		if (!world.isClientSide())
			SlingshotProjectileEntity.shoot(world, entity, world.getRandom(), 1.5f, 2, 1);
		// The cooldown is applied on both sides, so the client also refuses repeat use for 20
		// ticks.
		entity.getCooldowns().addCooldown(this, 20);
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
