/*
 * Defines a glass-like orb block that opens RaceSpringFairyGUIMenu when a player clicks it with an
 * empty hand. The menu provider gets the block position from its enclosing call and passes it to
 * the menu as extra data.
 */
package mc.sayda.creraces.block;

import io.netty.buffer.Unpooled;

import mc.sayda.creraces.world.inventory.RaceSpringFairyGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SpringFairyOrbBlock extends Block {
	public SpringFairyOrbBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(0.3f).noOcclusion());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Only a server player opens menus; on the client this check fails and the click still
		// reports success.
		if (entity instanceof ServerPlayer player) {
			// The position passed here is written to the client's opening data, so the client-side
			// menu also learns which block opened it.
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// Fixed title shown at the top of the menu screen.
					return Component.literal("Spring Fairy Orb");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Builds the same shape of extra data the client receives, so the server-side
					// menu reads the position the same way.
					RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), world.registryAccess());
					extraData.writeBlockPos(pos);
					return new RaceSpringFairyGUIMenu(id, inventory, extraData);
				}
			}, pos);
		}
		// Success on both sides stops other handling of the click, whether or not a menu opened.
		return InteractionResult.SUCCESS;
	}
}
