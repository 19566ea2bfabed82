/*
 * Shows the item handler of a storage item held in the hand named by extraData, with the storage
 * slots in rows of nine and the player's inventory below however many rows there are. Without
 * extraData or a capability, it shows a fresh 27-slot handler. While the menu is open, each server
 * tick runs ItemStorageDenyOffhandProcedure for the player.
 */
package mc.sayda.creraces.world.inventory;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.ItemStorageDenyOffhandProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

@EventBusSubscriber
public class ItemStorageGUIMenu extends AbstractContainerMenu implements CreracesModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * The fallback has 27 slots, which makes three full rows.
	 */
	private IItemHandler internal = new ItemStackHandler(27);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ItemStorageGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(CreracesModMenus.ITEM_STORAGE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// The hand byte is read only if present; 0 means main hand and any other value means
			// offhand.
			byte hand = extraData.readableBytes() > 0 ? extraData.readByte() : 0;
			ItemStack storage = hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
			IItemHandler cap = storage.getCapability(Capabilities.ItemHandler.ITEM);
			if (cap != null)
				this.internal = cap;
		}
		// The storage's slots in rows of nine, the player's inventory below them
		for (int i = 0; i < internal.getSlots(); i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18)));
		// The row count rounds up: 27 slots give 3 rows and top 84, and 10 slots give 2 rows and
		// top 66. For example, storage slot 10 sits at 26,36.
		int top = 30 + ((internal.getSlots() + 8) / 9) * 18;
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, top + si * 18));
		// The hotbar sits 58 below top, four pixels under the third main row; with 27 storage
		// slots that is y 142. Menu indexes run storage first (0 to n-1), then the 27 main slots,
		// then the 9 hotbar slots.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, top + 58));
	}

	@Override
	public boolean stillValid(Player player) {
		// Always true, even after the storage item leaves the hand.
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

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		if (entity.containerMenu instanceof ItemStorageGUIMenu && !entity.level().isClientSide())
			ItemStorageDenyOffhandProcedure.execute(entity);
	}
}
