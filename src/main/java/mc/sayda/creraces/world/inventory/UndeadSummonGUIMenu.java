/*
 * Six-slot menu over a handler the menu creates for itself, not a block's. The four slots 0-3 form
 * one column at x 8 and slots 4-5 sit at x 77, followed by the player's inventory as menu slots
 * 6-32 (rows) and 33-41 (hotbar). The position from the buffer is only stored in x, y and z, and
 * plays no part in where the items live. stillValid always returns true, and quickMoveStack
 * returns EMPTY.
 */
package mc.sayda.creraces.world.inventory;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.RejectArmorProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class UndeadSummonGUIMenu extends AbstractContainerMenu implements CreracesModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	// Gear handed over to the summon by UndeadSummonGUISetAll: 0 feet, 1 legs, 2 chest, 3 head, 4 off hand, 5 main hand.
	// Not given back on close: what was equipped stays on the summon.
	private final ItemStackHandler internal = new ItemStackHandler(6);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public UndeadSummonGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(CreracesModMenus.UNDEAD_SUMMON_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// y = 62 - i * 18 stacks the slots bottom-up: feet at 62, legs at 44, chest at 26, head at
		// 8. These four slots add no placement check of their own.
		for (int i = 0; i < 4; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 8, 62 - i * 18)));
		// y = 134 - i * 18 gives 62 for slot 4 and 44 for slot 5, so the main hand sits above the
		// off hand.
		for (int i = 4; i < 6; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 77, 134 - i * 18) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					// A stack goes into either hand slot only when RejectArmorProcedure.execute
					// returns true for it.
					return RejectArmorProcedure.execute(stack);
				}
			}));
		// Inventory indices 9-35 become menu slots 6-32, after the six gear slots.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indices 0-8 become menu slots 33-41, drawn at y 142.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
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
