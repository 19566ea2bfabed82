/*
 * Shows the golem tablet's own one-slot item handler, taken from the hand named in extraData, with
 * the player's inventory below it. Without extraData or a capability, it falls back to a fresh
 * one-slot handler. While the menu is open, each server tick runs GolemAttributesProcedure for
 * that player.
 */
package mc.sayda.creraces.world.inventory;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.GolemAttributesProcedure;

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
public class GolemGUIMenu extends AbstractContainerMenu implements CreracesModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * The field is not final because the constructor swaps in the tablet's capability when there
	 * is one.
	 */
	private IItemHandler internal = new ItemStackHandler(1);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GolemGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(CreracesModMenus.GOLEM_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// The golem tablet's own inventory, in the hand given after the position (main hand when absent)
			byte hand = extraData.readableBytes() > 0 ? extraData.readByte() : 0;
			ItemStack tablet = hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
			// A null result leaves the fallback handler in place.
			IItemHandler cap = tablet.getCapability(Capabilities.ItemHandler.ITEM);
			if (cap != null)
				this.internal = cap;
		}
		// Menu slot 0 sits at x -21, left of the menu's origin; the main inventory then fills menu
		// slots 1-27 and the hotbar 28-36.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, -21, 24)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// The main rows sit at y 84, 102 and 120 and end at 138; the hotbar sits at 142.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// Always true, so the menu stays open however far the player moves or whatever happens to
		// the tablet.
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
		// The check also runs on the server only, so the procedure never runs on the client copy
		// of the menu.
		if (entity.containerMenu instanceof GolemGUIMenu && !entity.level().isClientSide())
			GolemAttributesProcedure.execute(entity);
	}
}
