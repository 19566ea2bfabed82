/*
 * A single-stack item with default rarity.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class CrystalRedItem extends Item {
	public CrystalRedItem() {
		super(new Item.Properties().stacksTo(1));
	}

	/**
	 * Uses the eating animation while the item is in use.
	 */
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
