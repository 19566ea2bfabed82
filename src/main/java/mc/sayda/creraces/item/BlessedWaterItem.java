/*
 * A bucket item holding the blessed water fluid, one per stack, that leaves an empty bucket when
 * used in crafting.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class BlessedWaterItem extends BucketItem {
	public BlessedWaterItem() {
		super(CreracesModFluids.BLESSED_WATER.get(), new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1));
	}
}
