/*
 * A single-stack debug item. On the server, using it opens a debug menu for the player. On every
 * inventory tick it passes its stack to ScalingItemValueProcedure.
 */
package mc.sayda.creraces.item;

import io.netty.buffer.Unpooled;

import mc.sayda.creraces.procedures.ScalingItemValueProcedure;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class DebugstickItem extends Item {
	public DebugstickItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default result is kept and returned unchanged, so opening the menu does not change
		// the outcome of the use.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Only the server opens menus; on the client this block is skipped and only the default
		// result is returned.
		if (entity instanceof ServerPlayer serverPlayer) {
			BlockPos pos = entity.blockPosition();
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("DebugMenu");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The buffer carries the player's block position, the same pos given to
					// openMenu for the client, so the server-side and client-side menus read the
					// same position.
					RegistryFriendlyByteBuf packetBuffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), serverPlayer.registryAccess());
					packetBuffer.writeBlockPos(pos);
					return new DebugMenuMenu(id, inventory, packetBuffer);
				}
			}, pos);
		}
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Runs every tick while the stack sits in any inventory slot, on both client and server.
		ScalingItemValueProcedure.execute(itemstack);
	}
}
