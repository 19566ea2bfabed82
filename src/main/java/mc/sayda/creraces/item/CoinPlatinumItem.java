/*
 * Platinum coin item marked epic, which tints its name, and shown with the eating animation when
 * used.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class CoinPlatinumItem extends Item {
	public CoinPlatinumItem() {
		super(new Item.Properties().rarity(Rarity.EPIC));
	}

	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
