/*
 * Returns false when the stack holds any ArmorItem and true for every other item.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

public class RejectArmorProcedure {
	public static boolean execute(ItemStack itemstack) {
		if ((itemstack.getItem() instanceof ArmorItem)) {
			return (false);
		}
		return (true);
	}
}
