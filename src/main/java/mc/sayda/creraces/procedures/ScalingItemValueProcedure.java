/*
 * Stamps fixed stat values into the custom data of two specific items, then hands the stack to the
 * AP and AD scaling procedures. The debug stick gets 9999 for adValue, apValue, ahValue and
 * crValue. The void crystal gets 75 for adValue and apValue only. Any other item is left unchanged
 * before the two calls.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ScalingItemValueProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.getItem() == CreracesModItems.DEBUGSTICK.get()) {
			// A missing key reads as 0, so the first call on a fresh stack writes; later calls
			// with the value already in place skip the update.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("adValue")) != 9999) {
				// update rebuilds the component from a copy of the tag, keeping the other keys.
				itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, tag -> tag.update(compoundTag -> compoundTag.putDouble("adValue", 9999)));
			}
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("apValue")) != 9999) {
				itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, tag -> tag.update(compoundTag -> compoundTag.putDouble("apValue", 9999)));
			}
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("ahValue")) != 9999) {
				itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, tag -> tag.update(compoundTag -> compoundTag.putDouble("ahValue", 9999)));
			}
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("crValue")) != 9999) {
				itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, tag -> tag.update(compoundTag -> compoundTag.putDouble("crValue", 9999)));
			}
		}
		if (itemstack.getItem() == CreracesModItems.VOID_CRYSTAL_ITEM.get()) {
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("adValue")) != 75) {
				itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, tag -> tag.update(compoundTag -> compoundTag.putDouble("adValue", 75)));
			}
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("apValue")) != 75) {
				itemstack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, tag -> tag.update(compoundTag -> compoundTag.putDouble("apValue", 75)));
			}
		}
		// Runs after the stamping for every item, so both procedures see the values written above.
		APScalingItemValuesProcedure.execute(itemstack);
		ADScalingItemValuesProcedure.execute(itemstack);
	}
}
