/*
 * Nine-slot menu over the item handler of the block at the opened position, with the player's
 * inventory added after it. Menu slots 0-8 map to handler slots 0-8, 9-35 to the three inventory
 * rows and 36-44 to the hotbar. The constructor reads the position and looks up the block's
 * item-handler capability. Only if one is found does it bind the slots to that handler and record
 * the position and block that stillValid checks. Without a buffer or a capability, the slots sit
 * on a nine-slot handler owned by this menu, and stillValid returns true.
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

public class RunicAltarGUIMenu extends AbstractContainerMenu implements CreracesModMenus.MenuAccessor {
	// Ring of ingredient slots 0-7 (clockwise from the top, as the JEI category draws them) around the output slot 8
	private static final int[][] SLOT_POS = {{80, -25}, {116, -16}, {125, 20}, {116, 56}, {80, 65}, {44, 56}, {35, 20}, {44, -16}, {80, 20}};
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Nine slots match the eight ring slots plus the output. This handler is replaced by the
	 * block's own handler when the capability lookup succeeds.
	 */
	private IItemHandler internal = new ItemStackHandler(9);
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Stays NULL when no block handler is found, and a NULL access makes stillValid's check fall
	 * back to true.
	 */
	private ContainerLevelAccess access = ContainerLevelAccess.NULL;
	private Block block;

	public RunicAltarGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(CreracesModMenus.RUNIC_ALTAR_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			IItemHandler cap = this.world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (cap != null) {
				this.internal = cap;
				this.access = ContainerLevelAccess.create(this.world, pos);
				this.block = this.world.getBlockState(pos).getBlock();
			}
		}
		// The altar slots are added before any inventory slot, so their menu indices equal their
		// handler indices and the customSlots keys match both.
		for (int i = 0; i < 8; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, SLOT_POS[i][0], SLOT_POS[i][1])));
		// Because mayPlace returns false, the output can be taken out but nothing can be put in by
		// hand.
		this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, SLOT_POS[8][0], SLOT_POS[8][1]) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// The index sj + (si + 1) * 9 skips hotbar indices 0-8: row 0 holds 9-17 at y 84, and row
		// 2 ends with index 35 drawn at (152, 120).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indices 0-8 sit in one row at y 142; they are added last, so they become menu
		// slots 36-44.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// When a block was found, this checks that the block at the position is still that block
		// and that the player is close enough. When none was found, the NULL access gives true.
		return AbstractContainerMenu.stillValid(this.access, player, this.block);
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Returning EMPTY means shift-clicking moves nothing in this menu.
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
