/*
 * While a matching umbrella is held in either hand, gives the holder a brief hidden sun protection
 * effect on the server and marks the stack with an "umbrella" custom data string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class UmbrellaApplyTagProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.getItem() == CreracesModItems.UMBRELLA.get()) {
			// Compares item types rather than stack identity, so any umbrella in either hand
			// passes.
			if (itemstack.getItem() == (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() || itemstack.getItem() == (entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem()) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.SUN_PROTECTION, 2, 0, false, false));
				// Writes the tag only when it is missing, so later calls leave the stack's data
				// unchanged.
				if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("umbrella").equals("umbrella"))) {
					String tagName = "umbrella";
					String tagValue = "umbrella";
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(tagName, tagValue));
				}
			}
		}
	}
}
