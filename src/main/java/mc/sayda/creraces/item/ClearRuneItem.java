/*
 * Item that runs the clear procedure for the user on use, returning the vanilla use result
 * unchanged.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.ActivateClearProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ClearRuneItem extends Item {
	public ClearRuneItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The vanilla result is taken first; the procedure never alters what is returned.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		ActivateClearProcedure.execute(world, entity);
		return ar;
	}
}
