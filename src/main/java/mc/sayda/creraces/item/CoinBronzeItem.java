/*
 * Bronze coin item with default properties whose use is shown with the eating animation.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class CoinBronzeItem extends Item {
	public CoinBronzeItem() {
		super(new Item.Properties());
	}

	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
