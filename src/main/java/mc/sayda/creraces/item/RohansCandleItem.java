/*
 * Item limited to one per stack that passes its own stack to ScalingItemValueProcedure on every
 * inventory tick. This happens on both client and server for as long as the item sits in an
 * entity's inventory.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.ScalingItemValueProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RohansCandleItem extends Item {
	public RohansCandleItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		ScalingItemValueProcedure.execute(itemstack);
	}
}
