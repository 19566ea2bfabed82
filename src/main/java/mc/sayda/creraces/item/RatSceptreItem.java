/*
 * Item limited to one per stack that, when used on a block, passes the clicked block's
 * coordinates, the level and the user to RatSceptreSetCenterProcedure. It reports SUCCESS whatever
 * the procedure does.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.RatSceptreSetCenterProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class RatSceptreItem extends Item {
	public RatSceptreItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		RatSceptreSetCenterProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getPlayer());
		return InteractionResult.SUCCESS;
	}
}
