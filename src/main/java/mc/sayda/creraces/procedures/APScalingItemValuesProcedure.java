/*
 * Stamps eight specific items with a fixed "apValue" number in their custom data. The values rise
 * from 15 to 50 in steps of 5, in the order of the branches below. Stacks of any other item keep
 * apValue at 0 and are not touched.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class APScalingItemValuesProcedure {
	public static void execute(ItemStack itemstack) {
		double apValue = 0;
		if (itemstack.getItem() == CreracesModItems.CRYSTAL_ROSE_ITEM.get()) {
			apValue = 15;
		} else if (itemstack.getItem() == CreracesModItems.MYSTERIOUS_DEVICE_ITEM.get()) {
			apValue = 20;
		} else if (itemstack.getItem() == CreracesModItems.CURSED_TOME_ITEM.get()) {
			apValue = 25;
		} else if (itemstack.getItem() == CreracesModItems.ORB_HELLFIRE_ITEM.get()) {
			apValue = 30;
		} else if (itemstack.getItem() == CreracesModItems.ROHANS_CANDLE_ITEM.get()) {
			apValue = 35;
		} else if (itemstack.getItem() == CreracesModItems.VOID_EYE_ITEM.get()) {
			apValue = 40;
		} else if (itemstack.getItem() == CreracesModItems.MAGMA_ROD_ITEM.get()) {
			apValue = 45;
		} else if (itemstack.getItem() == CreracesModItems.PLASMA_WAND_ITEM.get()) {
			apValue = 50;
		}
		// A missing key reads as 0, which never equals a mapped value, so the first call always
		// writes. Later calls skip the update once the stored value matches.
		if (apValue > 0 && (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("apValue")) != apValue) {
			// Needs a final copy because the lambda can only capture an effectively final
			// variable.
			final double _apValue = apValue;
			itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, tag -> tag.update(compoundTag -> compoundTag.putDouble("apValue", _apValue)));
		}
	}
}
