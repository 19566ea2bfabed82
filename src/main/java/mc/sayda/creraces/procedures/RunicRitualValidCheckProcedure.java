/*
 * Reports whether a runic ritual layout stands around x, y, z: a runic stepping stone at the
 * centre block, an active runic enhancer at each of eight spots on the same level, and an item
 * tagged runic fuel in slot 0 of the inventory one block above each enhancer. The checks run as
 * nested ifs and stop at the first failure, returning false; the world is only read, never
 * changed.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class RunicRitualValidCheckProcedure {
	/**
	 * Enhancer offsets are (±4, 0), (0, ±4) and (±3, ±3) in x and z; with the centre at (10, 64,
	 * 10) the enhancers sit at (14, 64, 10), (6, 64, 10), (10, 64, 14), (13, 64, 13) and so on.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		ItemStack essence = ItemStack.EMPTY;
		// Stepping stone in the centre, eight active enhancers around it, each with runic fuel on the block above
		if (world.getBlockState(BlockPos.containing(x + 0, y + 0, z + 0)).getBlock() == CreracesModBlocks.RUNIC_STEPPING_STONE.get()) {
			if (world.getBlockState(BlockPos.containing(x + 4, y + 0, z + 0)).getBlock() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()) {
				if (world.getBlockState(BlockPos.containing(x + -4, y + 0, z + 0)).getBlock() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()) {
					if (world.getBlockState(BlockPos.containing(x + 0, y + 0, z + 4)).getBlock() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()) {
						if (world.getBlockState(BlockPos.containing(x + 0, y + 0, z + -4)).getBlock() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()) {
							if (world.getBlockState(BlockPos.containing(x + 3, y + 0, z + 3)).getBlock() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()) {
								if (world.getBlockState(BlockPos.containing(x + 3, y + 0, z + -3)).getBlock() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()) {
									if (world.getBlockState(BlockPos.containing(x + -3, y + 0, z + 3)).getBlock() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()) {
										if (world.getBlockState(BlockPos.containing(x + -3, y + 0, z + -3)).getBlock() == CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get()) {
											// Fuel checks use the same eight offsets raised by one
											// in y, so the fuel for the enhancer at (14, 64, 10)
											// is read from (14, 65, 10); a block with no item
											// handler reads as EMPTY and fails the tag test.
											if ((itemFromBlockInventory(world, BlockPos.containing(x + 4, y + 1, z + 0), (int) (0)).copy())
													.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
												if ((itemFromBlockInventory(world, BlockPos.containing(x + -4, y + 1, z + 0), (int) (0)).copy())
														.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
													if ((itemFromBlockInventory(world, BlockPos.containing(x + 0, y + 1, z + 4), (int) (0)).copy())
															.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
														if ((itemFromBlockInventory(world, BlockPos.containing(x + 0, y + 1, z + -4), (int) (0)).copy())
																.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
															if ((itemFromBlockInventory(world, BlockPos.containing(x + 3, y + 1, z + 3), (int) (0)).copy())
																	.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
																if ((itemFromBlockInventory(world, BlockPos.containing(x + 3, y + 1, z + -3), (int) (0)).copy())
																		.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
																	if ((itemFromBlockInventory(world, BlockPos.containing(x + -3, y + 1, z + 3), (int) (0)).copy())
																			.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
																		if ((itemFromBlockInventory(world, BlockPos.containing(x + -3, y + 1, z + -3), (int) (0)).copy())
																				.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
																			// Reached only when all seventeen checks pass: the
																			// stone, eight enhancers and eight fuel slots.
																			return true;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns the stack in slot slotid of the block item handler at pos, or EMPTY when the world
	 * lacks the capability extension or no handler is present there.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slotid) {
		if (world instanceof ILevelExtension ext && (Object) ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandler ihandler)
			return ihandler.getStackInSlot(slotid);
		return ItemStack.EMPTY;
	}
}
