/*
 * A nine-slot menu: a private ItemStackHandler laid out by SLOT_POS, followed by the player's 36
 * inventory slots. While a player has it open, every server tick calls
 * DwarfBlueprintManagerProcedure for that player, and getSlots exposes the nine slots by index.
 * Closing it on the server hands every item in the nine slots back to the player.
 */
package mc.sayda.creraces.world.inventory;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.DwarfBlueprintManagerProcedure;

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
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

@EventBusSubscriber
public class DwarfBlueprintGUIMenu extends AbstractContainerMenu implements CreracesModMenus.MenuAccessor {
	// Ingredient slots 0-7 clockwise from the top over the screen's achievement frames (as the blueprint recipes name them), output slot 8 in the big one
	private static final int[][] SLOT_POS = {{128, 12}, {164, 21}, {173, 57}, {164, 93}, {128, 102}, {92, 93}, {83, 57}, {92, 21}, {128, 57}};
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * The handler belongs to this menu instance alone, so its items exist nowhere else and have to
	 * be handed back in removed.
	 */
	private final ItemStackHandler internal = new ItemStackHandler(9);
	/**
	 * Keys 0-8 are both the handler slots and menu slots 0-8; the main inventory follows as menu
	 * slots 9-35 and the hotbar as 36-44.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public DwarfBlueprintGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(CreracesModMenus.DWARF_BLUEPRINT_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Slot i takes position SLOT_POS[i], e.g. slot 2 sits at 173,57; SLOT_POS needs all nine
		// entries for this loop.
		for (int i = 0; i < 9; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, SLOT_POS[i][0], SLOT_POS[i][1])));
		// Player inventory below the two stone tablets
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 184 + si * 18));
		// Hotbar indexes 0-8 sit at y 242. The rows above take indexes 9-35 at y 184, 202 and 220,
		// so the last row ends at 238, four pixels higher.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 242));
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
	public void removed(Player playerIn) {
		super.removed(playerIn);
		if (!playerIn.level().isClientSide()) {
			for (int i = 0; i < internal.getSlots(); i++)
				ItemHandlerHelper.giveItemToPlayer(playerIn, internal.extractItem(i, internal.getStackInSlot(i).getCount(), false));
		}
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
		if (entity.containerMenu instanceof DwarfBlueprintGUIMenu && !entity.level().isClientSide())
			DwarfBlueprintManagerProcedure.execute(entity);
	}
}
