/*
 * Staff limited to one per stack that passes the entity carrying it and its own stack to
 * SummoningStaffStatusProcedure on every inventory tick. This happens on both logical sides.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.SummoningStaffStatusProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SummoningStaffItem extends Item {
	public SummoningStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		SummoningStaffStatusProcedure.execute(entity, itemstack);
	}
}
