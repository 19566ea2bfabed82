/*
 * Crystal item whose dropped form survives fire and lava, marked uncommon, and shown with the
 * eating animation when used.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class DwarfCrystalItem extends Item {
	public DwarfCrystalItem() {
		super(new Item.Properties().fireResistant().rarity(Rarity.UNCOMMON));
	}

	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
