// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.entity.BaseContainerBlockEntity (the real game can't be had here).
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

// A block entity holding a list of stacks (getItems) that is a Container and opens its menu (no lock codes here).
public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	/**
	 * Skips the game's canOpen lock and spectator check, which gives null on failure.
	 */
	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	protected abstract Component getDefaultName();

	public Component getName() {
		return getDefaultName();
	}

	public Component getDisplayName() {
		return getName();
	}

	protected abstract NonNullList<ItemStack> getItems();

	protected abstract void setItems(NonNullList<ItemStack> items);

	protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory);

	@Nullable
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
		return createMenu(containerId, inventory);
	}

	public ItemStack getItem(int slot) {
		return getItems().get(slot);
	}

	public ItemStack removeItem(int slot, int amount) {
		ItemStack stack = ContainerHelper.removeItem(getItems(), slot, amount);
		if (!stack.isEmpty())
			setChanged();
		return stack;
	}

	public void setItem(int slot, ItemStack stack) {
		// Unlike the game, the stack is not cut down to the container's max stack size.
		getItems().set(slot, stack);
		setChanged();
	}

	public void clearContent() {
		getItems().clear();
	}
}
