/*
 * Links one slot of a block's item handler with the player's 27 main inventory slots and 9 hotbar
 * slots. The constructor looks up the handler at the position sent in the opening buffer. When a
 * handler is found, it also fixes the level access and the block type that stillValid checks
 * against. Without a handler, slot 0 is backed by a private one-slot store. Menu slot 0 is the
 * block slot, slots 1 to 27 are the main inventory and slots 28 to 36 are the hotbar.
 */
package mc.sayda.creraces.world.inventory;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class MortarPestleGUIMenu extends AbstractContainerMenu implements CreracesModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * A one-slot fallback store, replaced by the block's handler when the capability lookup
	 * succeeds; until then slot 0 holds items that belong to no block.
	 */
	private IItemHandler internal = new ItemStackHandler(1);
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Kept as NULL when there is no buffer or no handler; in that case stillValid passes because
	 * NULL access reports its default.
	 */
	private ContainerLevelAccess access = ContainerLevelAccess.NULL;
	/**
	 * Stays null unless a handler was found at the position, and it is set in the same branch as
	 * access.
	 */
	private Block block;

	public MortarPestleGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(CreracesModMenus.MORTAR_PESTLE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// Queries the item handler capability at that position with no side given; a null
			// result keeps the fallback store, the NULL access and the null block.
			IItemHandler cap = this.world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (cap != null) {
				this.internal = cap;
				this.access = ContainerLevelAccess.create(this.world, pos);
				this.block = this.world.getBlockState(pos).getBlock();
			}
		}
		// Slot 0 of the mortar and pestle's block entity
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 79, 35)));
		// Main inventory rows use indices 9 to 35: for si=0 and sj=0 the index is 9, drawn at
		// 8,84; for si=2 and sj=8 it is 8+27=35, drawn at 152,120.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indices 0 to 8 lie in one row at y=142; si=8 is drawn at x=8+144=152.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// With a real access, this passes only while the block at the position is still the
		// recorded block and the player is within reach.
		return AbstractContainerMenu.stillValid(this.access, player, this.block);
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Shift-click moves nothing, not even between the block slot and the player inventory.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}
}
