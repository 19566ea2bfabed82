/*
 * Gold coin item marked rare, which tints its name, and shown with the eating animation when used.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class CoinGoldItem extends Item {
	public CoinGoldItem() {
		super(new Item.Properties().rarity(Rarity.RARE));
	}

	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
