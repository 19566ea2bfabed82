/*
 * Reports whether slot 0 of the item handler exposed by the block at the given position holds an
 * item in the creraces:runic_fuel tag. The coordinates are floored to a block position. When the
 * level offers no item handler there, the check runs against ItemStack.EMPTY instead.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class RunicPillarFuelledProcedure {
	// Whether the runic pillar at x, y, z holds runic fuel (what activates the runic altar and the runic enhancers)
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The stack is copied before the tag test, so the check never works on the handler's own
		// stack.
		return (itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) (0)).copy()).is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")));
	}

	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slotid) {
		// The capability is queried with a null side, which asks for the block's handler without a
		// direction.
		if (world instanceof ILevelExtension ext && (Object) ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandler ihandler)
			return ihandler.getStackInSlot(slotid);
		return ItemStack.EMPTY;
	}
}
