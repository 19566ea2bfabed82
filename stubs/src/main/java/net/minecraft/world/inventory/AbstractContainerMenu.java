// Stand-in for Minecraft 1.21.1's net.minecraft.world.inventory.AbstractContainerMenu (the real game can't be had here).
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	private final NonNullList<ItemStack> lastSlots = NonNullList.create();
	public final int containerId;
	@Nullable
	private final MenuType<?> menuType;
	@Nullable
	private ContainerSynchronizer synchronizer;
	// The stack on the mouse cursor while this menu is open.
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		lastSlots.add(ItemStack.EMPTY);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	// The client's side of a slot change the server sent.
	public void setItem(int slot, int stateId, ItemStack stack) {
		getSlot(slot).set(stack);
	}

	// As the game's sendAllDataToRemote when a menu opens: every slot reaches the client's copy, changed or not.
	public void setSynchronizer(ContainerSynchronizer synchronizer) {
		this.synchronizer = synchronizer;
		for (int i = 0; i < slots.size(); i++) {
			lastSlots.set(i, slots.get(i).getItem().copy());
			synchronizer.sendSlotChange(this, i, lastSlots.get(i).copy());
		}
	}

	// Sends each slot that changed since the last call to the client's copy of this menu (the server player does this every tick).
	public void broadcastChanges() {
		for (int i = 0; i < slots.size(); i++) {
			ItemStack stack = slots.get(i).getItem();
			if (!ItemStack.matches(lastSlots.get(i), stack)) {
				ItemStack copy = stack.copy();
				lastSlots.set(i, copy);
				if (synchronizer != null)
					synchronizer.sendSlotChange(this, i, copy.copy());
			}
		}
	}

	// Called on each side when the menu closes: the server puts the cursor stack back into the player's inventory.
	public void removed(Player player) {
		if (!player.level().isClientSide() && !carried.isEmpty()) {
			player.getInventory().add(carried);
			carried = ItemStack.EMPTY;
		}
	}

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack stack) {
		carried = stack;
	}

	// A click on a slot (the container-click packet's work): PICKUP with button 0 takes, puts down, merges or swaps the
	// whole stack; button 1 takes half or puts down one.
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		// Every click acts as a PICKUP here, whatever its click type, unlike the game, which also
		// handles quick moves, swaps, throws and drags. A click outside the slots (-999), which
		// the game takes as dropping the cursor stack, does nothing here.
		if (slotId < 0 || slotId >= slots.size())
			return;
		Slot slot = slots.get(slotId);
		ItemStack inSlot = slot.getItem();
		if (carried.isEmpty()) {
			if (!inSlot.isEmpty() && slot.mayPickup(player)) {
				carried = slot.remove(button == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2);
				slot.setChanged();
			}
		} else if (!slot.mayPlace(carried)) {
			return;
		} else if (inSlot.isEmpty() || ItemStack.isSameItemSameComponents(inSlot, carried)) {
			int n = Math.min(button == 0 ? carried.getCount() : 1, Math.min(slot.getMaxStackSize(), carried.getMaxStackSize()) - inSlot.getCount());
			if (n > 0) {
				ItemStack placed = carried.split(n);
				placed.grow(inSlot.getCount());
				slot.set(placed);
			}
		} else if (slot.mayPickup(player) && carried.getCount() <= slot.getMaxStackSize()) {
			ItemStack taken = inSlot.copy();
			slot.set(carried);
			carried = taken;
		}
	}

	public abstract boolean stillValid(Player player);

	// A block's menu stays valid while that block still stands there and the player's eyes are within its interaction
	// range plus 4 blocks of the block's centre; the server player closes the menu once it is not.
	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).is(block)
				&& player.getEyePosition().distanceToSqr(Vec3.atCenterOf(pos)) <= Math.pow(player.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE) + 4, 2), true);
	}

	public abstract ItemStack quickMoveStack(Player player, int index);
}
