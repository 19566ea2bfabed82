/*
 * Item limited to one per stack that passes the user to FsgdRightclickedProcedure on every
 * right-click, on whichever side the use runs. It then returns the default use result unchanged.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.FsgdRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FsgdItem extends Item {
	public FsgdItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		FsgdRightclickedProcedure.execute(entity);
		return ar;
	}
}
