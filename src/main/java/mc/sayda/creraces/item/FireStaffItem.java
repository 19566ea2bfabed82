/*
 * Staff limited to one per stack. Each right-click runs FireStaffPowerProcedure at the user's
 * position, on whichever side the use is handled. Its enchantment glint is decided on the client
 * by FireStaffGlowProcedure.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.FireStaffGlowProcedure;
import mc.sayda.creraces.procedures.FireStaffPowerProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class FireStaffItem extends Item {
	public FireStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default use result is returned unchanged, so nothing the procedure does alters the
		// interaction result.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		FireStaffPowerProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean isFoil(ItemStack itemstack) {
		// The glint depends only on the local client player, never on the stack or the player
		// holding it.
		Entity entity = Minecraft.getInstance().player;
		return FireStaffGlowProcedure.execute(entity);
	}
}
