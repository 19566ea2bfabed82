/*
 * Single-stack item whose enchantment glint is decided on the client by a procedure.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.AirStaffGlowProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class AirStaffItem extends Item {
	public AirStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean isFoil(ItemStack itemstack) {
		// Reads the local client player rather than the stack's holder, so every rendered stack of
		// this item shares one glint state.
		Entity entity = Minecraft.getInstance().player;
		return AirStaffGlowProcedure.execute(entity);
	}
}
