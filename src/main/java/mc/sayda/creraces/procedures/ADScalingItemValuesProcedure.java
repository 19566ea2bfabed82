/*
 * Stamps five specific items with a fixed "adValue" number in their custom data, ranging from 15
 * to 40. Stacks of any other item keep adValue at 0 and are left unchanged.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ADScalingItemValuesProcedure {
	public static void execute(ItemStack itemstack) {
		double adValue = 0;
		if (itemstack.getItem() == CreracesModItems.BROKEN_BLADE_ITEM.get()) {
			adValue = 15;
		} else if (itemstack.getItem() == CreracesModItems.ANCIENT_KEY_ITEM.get()) {
			adValue = 20;
		} else if (itemstack.getItem() == CreracesModItems.SCORPION_CHAIN_ITEM.get()) {
			adValue = 25;
		} else if (itemstack.getItem() == CreracesModItems.DEMON_EYE_ITEM.get()) {
			adValue = 35;
		} else if (itemstack.getItem() == CreracesModItems.ANCIENT_AXE_ITEM.get()) {
			adValue = 40;
		}
		// getDouble returns 0 when the key is missing, so an unstamped stack counts as different
		// and gets written. A stack that already holds the right value is left alone.
		if (adValue > 0 && (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("adValue")) != adValue) {
			// Needs a final copy because adValue is reassigned above, and the lambda can only
			// capture an effectively final variable.
			final double _adValue = adValue;
			itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, tag -> tag.update(compoundTag -> compoundTag.putDouble("adValue", _adValue)));
		}
	}
}
