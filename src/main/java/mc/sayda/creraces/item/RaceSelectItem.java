/*
 * Item limited to one per stack that opens the Race1GUIMenu container for a player on the server,
 * but only if AllowRaceSelectProcedure allows it. The menu is anchored at the player's current
 * block position. That position goes to the client through openMenu, and the server-side menu is
 * built from a buffer holding the same position.
 */
package mc.sayda.creraces.item;

import io.netty.buffer.Unpooled;

import mc.sayda.creraces.procedures.AllowRaceSelectProcedure;
import mc.sayda.creraces.world.inventory.Race1GUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RaceSelectItem extends Item {
	public RaceSelectItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The ServerPlayer pattern keeps the menu from opening on the client. The default use
		// result is returned in every case, whether or not a menu opened.
		if (entity instanceof ServerPlayer serverPlayer && AllowRaceSelectProcedure.execute(entity)) {
			BlockPos pos = entity.blockPosition();
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Race1GUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// A fresh buffer tied to the player's registry access, holding only the anchor
					// position, is handed to Race1GUIMenu's buffer constructor.
					RegistryFriendlyByteBuf packetBuffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), serverPlayer.registryAccess());
					packetBuffer.writeBlockPos(pos);
					return new Race1GUIMenu(id, inventory, packetBuffer);
				}
			}, pos);
		}
		return ar;
	}
}
