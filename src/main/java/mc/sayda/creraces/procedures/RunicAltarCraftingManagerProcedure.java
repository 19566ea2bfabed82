/*
 * Crafts one result at the altar block at x, y, z. It first requires an item tagged runic fuel in
 * slot 0 of the inventory at each of the four diagonal neighbours on the same level. It then
 * searches the level's RunicAltarCraftingRecipe list for the first recipe whose eight ingredients
 * accept the items in slots 0-7 of the entity's open menu. If a result is found and output slot 8
 * of the altar inventory can take one more of it, one item is removed from altar slots 0-7 and
 * from each neighbour's slot 0, and slot 8 grows by one. Block inventories are read through
 * itemFromBlockInventory and written through the block item-handler capability.
 */
package mc.sayda.creraces.procedures;

import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.jei_recipes.RunicAltarCraftingRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class RunicAltarCraftingManagerProcedure {
	/**
	 * Coordinates are turned into a block position by BlockPos.containing, which floors each
	 * value, so 3.7 maps to block 3 and -0.5 maps to block -1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call at once, because recipe matching reads slots from the
		// entity's open menu.
		if (entity == null)
			return;
		// Stays EMPTY unless all four fuel checks pass, and stays an air stack when no recipe
		// matches; the output check compares its item against air to detect that case.
		ItemStack item = ItemStack.EMPTY;
		// All four diagonal neighbours must hold runic fuel
		if ((itemFromBlockInventory(world, BlockPos.containing(x + 1, y, z + 1), (int) (0)).copy())
				.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
			// The four corners are checked in pairs of opposites, (+1,+1) and (-1,-1) first, then
			// (+1,-1) and (-1,+1); a corner with no item handler reads as EMPTY and fails the tag
			// test.
			if ((itemFromBlockInventory(world, BlockPos.containing(x - 1, y, z - 1), (int) (0)).copy())
					.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
				if ((itemFromBlockInventory(world, BlockPos.containing(x + 1, y, z - 1), (int) (0)).copy())
						.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
					if ((itemFromBlockInventory(world, BlockPos.containing(x - 1, y, z + 1), (int) (0)).copy())
							.is(ItemTags.create(ResourceLocation.parse("creraces:runic_fuel")))) {
						// Find the first recipe whose eight ingredients match the open menu's slots 0-7
						item = new Object() {
							// The anonymous object lets the search return from deep inside the
							// nested ifs; recipes are tried in the manager's list order and the
							// first one whose eight tests all pass wins, so later matching recipes
							// are ignored.
							public ItemStack getResult() {
								// On a LevelAccessor that is not a Level no recipe manager is
								// reachable, so the result is EMPTY.
								if (world instanceof Level _level) {
									RecipeManager _recipeManager = _level.getRecipeManager();
									List<RunicAltarCraftingRecipe> _recipes = (_recipeManager
											.getAllRecipesFor(RunicAltarCraftingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList()));
									// Ingredients are read by index 0 through 7 and matched
									// position by position, so ingredient i is tested only against
									// menu slot i and a recipe with the same items in another
									// order does not match.
									for (RunicAltarCraftingRecipe recipe : _recipes) {
										NonNullList<Ingredient> ingredients = recipe.getIngredients();
										// If the entity is not a Player, or its open container is
										// not a MenuAccessor, every test receives EMPTY, so only
										// ingredients that accept an empty stack can pass.
										if (ingredients.get(0).test((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor menu
												? menu.getSlots().get(0).getItem()
												: ItemStack.EMPTY))) {
											if (ingredients.get(1).test((entity instanceof Player _plr2 && _plr2.containerMenu instanceof CreracesModMenus.MenuAccessor menu
													? menu.getSlots().get(1).getItem()
													: ItemStack.EMPTY))) {
												if (ingredients.get(2).test((entity instanceof Player _plr2 && _plr2.containerMenu instanceof CreracesModMenus.MenuAccessor menu ? menu.getSlots().get(2).getItem()
														: ItemStack.EMPTY))) {
													if (ingredients.get(3).test((entity instanceof Player _plr2 && _plr2.containerMenu instanceof CreracesModMenus.MenuAccessor menu ? menu.getSlots().get(3).getItem()
															: ItemStack.EMPTY))) {
														if (ingredients.get(4).test((entity instanceof Player _plr2 && _plr2.containerMenu instanceof CreracesModMenus.MenuAccessor menu ? menu.getSlots().get(4).getItem()
																: ItemStack.EMPTY))) {
															if (ingredients.get(5).test((entity instanceof Player _plr2 && _plr2.containerMenu instanceof CreracesModMenus.MenuAccessor menu ? menu.getSlots().get(5).getItem()
																	: ItemStack.EMPTY))) {
																if (ingredients.get(6).test((entity instanceof Player _plr2 && _plr2.containerMenu instanceof CreracesModMenus.MenuAccessor menu ? menu.getSlots().get(6).getItem()
																		: ItemStack.EMPTY))) {
																	if (ingredients.get(7).test((entity instanceof Player _plr2 && _plr2.containerMenu instanceof CreracesModMenus.MenuAccessor menu ? menu.getSlots().get(7).getItem()
																			: ItemStack.EMPTY))) {
																		// The result is copied after getResult returns and
																		// copied again before its count is set, so the count
																		// change never touches the recipe's own stack.
																		return recipe.getResultItem(null);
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
								// Reached when no recipe matches or the world is not a Level;
								// EMPTY's item is air, which the output check below rejects, so
								// nothing is consumed.
								return ItemStack.EMPTY;
							}
						}.getResult().copy();
						// Output slot 8 must be empty or hold the same item with room for one more
						if ((itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) (8)).getCount() < itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) (8)).copy().getMaxStackSize()
								&& (item).getItem() != Blocks.AIR.asItem() && (itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) (8)).getCount() <= itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) (8))
										.copy().getMaxStackSize() - 1
										&& (itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) (8)).copy()).getItem() == (item).getItem()
										|| (itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) (8)).copy()).getItem() == Blocks.AIR.asItem()))) {
							// Consume one of each ingredient from the altar
							if (world instanceof ILevelExtension ext) {
								// Reached only when slot 8 passed the output check: with a max
								// stack of 64, slot 8 holding 63 of the result item passes (63 <
								// 64, 63 <= 63, same item) and 64 fails; slot 8 holding a
								// different item fails unless that item is air. Each slot is
								// copied, shrunk by one and written back, so a stack of one
								// becomes empty; a handler that is not IItemHandlerModifiable is
								// skipped and its slot stays as it was.
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (0);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							// Same shrink-and-write step for altar slot 1; slots 2 through 7
							// follow in order.
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (1);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (2);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (3);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (4);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (5);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (6);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							// Slot 7 is the last input; slot 8 holds the output and is never
							// shrunk here.
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (7);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							// Consume one fuel from each diagonal neighbour
							if (world instanceof ILevelExtension ext) {
								// Fuel is taken from slot 0 of each corner in the same order the
								// corners were checked; there is no second check here, since the
								// fuel was confirmed earlier in this call.
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x + 1, y, z + 1), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (0);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x - 1, y, z - 1), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (0);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x + 1, y, z - 1), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (0);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x - 1, y, z + 1), null) instanceof IItemHandlerModifiable clhModifiable) {
									int _idx = (int) (0);
									ItemStack _stk = clhModifiable.getStackInSlot(_idx).copy();
									_stk.shrink(1);
									clhModifiable.setStackInSlot(_idx, _stk);
								}
							}
							// The output is written last, after all inputs and fuel have been
							// reduced.
							if (world instanceof ILevelExtension ext) {
								if (ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable clhModifiable) {
									ItemStack _setstack = (item).copy();
									// The new count is slot 8's current count plus one, not the
									// recipe's result count: slot 8 holding 5 becomes 6, and an
									// empty slot 8 with count 0 becomes 1.
									_setstack.setCount((int) (itemFromBlockInventory(world, BlockPos.containing(x, y, z), (int) (8)).getCount() + 1));
									clhModifiable.setStackInSlot((int) (8), _setstack);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the stack in slot slotid of the block item handler at pos, or EMPTY when the world
	 * lacks the capability extension or no handler is present there; the stack is returned as the
	 * handler gives it, without a copy, and writes go through the handler instead.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slotid) {
		if (world instanceof ILevelExtension ext && (Object) ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandler ihandler)
			return ihandler.getStackInSlot(slotid);
		return ItemStack.EMPTY;
	}
}
