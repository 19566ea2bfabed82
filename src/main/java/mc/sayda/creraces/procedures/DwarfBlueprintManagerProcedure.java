/*
 * Turns items placed in a player's open custom menu into crafted results, with slots 0 to 7 as the
 * input grid and slot 8 as the output. execute walks a fixed list of shaped recipes in order,
 * reading each slot through the menu accessor and comparing it with an exact item, an empty slot
 * or a wood tag. When all eight inputs match and slot 8 reads as air, or for clear runes holds
 * fewer than 16, it takes one item from each filled input, writes the result to slot 8 and puts
 * empty buckets where lava or water buckets were used. getAmountInGUISlot supplies the counts that
 * gate the output and size the new stacks, and all state lives in the menu's slots.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/**
 * Keeps no fields, so every call reads and writes only the slots of whatever menu the player has
 * open when it runs.
 */
public class DwarfBlueprintManagerProcedure {
	/**
	 * Expects the entity whose open menu is checked. For any other entity every slot read falls
	 * back to an empty stack, no pattern can match because each needs at least one item, and
	 * nothing changes. At most one recipe crafts per call: once slot 8 is filled, the later blocks
	 * whose gate needs slot 8 empty skip, and the clear rune block also needs slot 8 to hold clear
	 * runes or air. Crafting again takes another call.
	 */
	public static void execute(Entity entity) {
		// A null entity does nothing and returns before any slot is read.
		if (entity == null)
			return;

		// Monolith blueprint
		if (getAmountInGUISlot(entity, 8) < 1) {
			{
				// Monolith pattern: limestone in every input slot except slot 4, which needs a
				// lava bucket. The nested conditional yields the slot's stack only when the entity
				// is a player whose open menu is a MenuAccessor, and ItemStack.EMPTY otherwise, so
				// a wrong menu becomes a failed comparison instead of an exception. Only the item
				// is compared, so stack size and any extra data on the stack are ignored.
				if ((entity instanceof Player _plrSlotItem
						? _plrSlotItem.containerMenu instanceof CreracesModMenus.MenuAccessor _menu1
								? _menu1.getSlots().get(Integer.valueOf(0)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() == CreracesModBlocks.LIMESTONE.get().asItem()) {
					// Each test is nested inside the one before, so the first mismatch stops the
					// pattern and later slots are never read.
					if ((entity instanceof Player _plrSlotItem1
							? _plrSlotItem1.containerMenu instanceof CreracesModMenus.MenuAccessor _menu3
									? _menu3.getSlots().get(Integer.valueOf(1)).getItem()
									: ItemStack.EMPTY
							: ItemStack.EMPTY).getItem() == CreracesModBlocks.LIMESTONE.get().asItem()) {
						// Slot 2 needs limestone too; a stack of any size passes because only the
						// item is compared.
						if ((entity instanceof Player _plrSlotItem2
								? _plrSlotItem2.containerMenu instanceof CreracesModMenus.MenuAccessor _menu5
										? _menu5.getSlots().get(Integer.valueOf(2)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() == CreracesModBlocks.LIMESTONE.get().asItem()) {
							// Slot 3 limestone; together with slots 5 to 7 this leaves slot 4 as
							// the one odd slot.
							if ((entity instanceof Player _plrSlotItem3
									? _plrSlotItem3.containerMenu instanceof CreracesModMenus.MenuAccessor _menu7
											? _menu7.getSlots().get(Integer.valueOf(3)).getItem()
											: ItemStack.EMPTY
									: ItemStack.EMPTY).getItem() == CreracesModBlocks.LIMESTONE.get().asItem()) {
								// Slot 4 is the only non-limestone input here and the only one
								// later swapped for an empty bucket.
								if ((entity instanceof Player _plrSlotItem4
										? _plrSlotItem4.containerMenu instanceof CreracesModMenus.MenuAccessor _menu9
												? _menu9.getSlots().get(Integer.valueOf(4)).getItem()
												: ItemStack.EMPTY
										: ItemStack.EMPTY).getItem() == Items.LAVA_BUCKET) {
									// Limestone is compared through the block's item form, the
									// same form the other limestone checks use.
									if ((entity instanceof Player _plrSlotItem5
											? _plrSlotItem5.containerMenu instanceof CreracesModMenus.MenuAccessor _menu11
													? _menu11.getSlots().get(Integer.valueOf(5)).getItem()
													: ItemStack.EMPTY
											: ItemStack.EMPTY).getItem() == CreracesModBlocks.LIMESTONE.get()
													.asItem()) {
										if ((entity instanceof Player _plrSlotItem6
												? _plrSlotItem6.containerMenu instanceof CreracesModMenus.MenuAccessor _menu13
														? _menu13.getSlots().get(Integer.valueOf(6)).getItem()
														: ItemStack.EMPTY
												: ItemStack.EMPTY).getItem() == CreracesModBlocks.LIMESTONE.get()
														.asItem()) {
											// Slot 7 is the last input; after it only the output
											// slot is checked.
											if ((entity instanceof Player _plrSlotItem7
													? _plrSlotItem7.containerMenu instanceof CreracesModMenus.MenuAccessor _menu15
															? _menu15.getSlots().get(Integer.valueOf(7)).getItem()
															: ItemStack.EMPTY
													: ItemStack.EMPTY).getItem() == CreracesModBlocks.LIMESTONE.get()
															.asItem()) {
												// Because && binds before ||, this reads as (count
												// <= 0 and item is the monolith blueprint) or (item
												// is air). A stack with count zero reports air as
												// its item, so in practice the craft goes on only
												// when slot 8 is empty; any item there, blueprints
												// included, leaves the inputs untouched.
												if ((getAmountInGUISlot(entity, 8) <= 0
														&& (entity instanceof Player _plrSlotItem8
																? _plrSlotItem8.containerMenu instanceof CreracesModMenus.MenuAccessor _menu18
																		? _menu18.getSlots().get(Integer.valueOf(8)).getItem()
																		: ItemStack.EMPTY
																: ItemStack.EMPTY).getItem() == (CreracesModItems.BLUEPRINT_MONOLITH
																		.get())
														|| (entity instanceof Player _plrSlotItem9
																? _plrSlotItem9.containerMenu instanceof CreracesModMenus.MenuAccessor _menu20
																		? _menu20.getSlots().get(Integer.valueOf(8)).getItem()
																		: ItemStack.EMPTY
																: ItemStack.EMPTY).getItem() == (Blocks.AIR
																		.asItem()))) {
													// Consumption starts only after all checks pass, so
													// a partial match never eats items. Each step
													// repeats the player and menu type tests because the
													// pattern variables bound in the conditions above
													// are not in scope here.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														// remove(1) takes a single item, so 10 limestone in
														// slot 0 become 9; the removed stack is discarded.
														_menu.getSlots().get(0).remove(1);
														// broadcastChanges sends the changed slot contents
														// to the menu's listeners, such as the player's
														// client, after each step.
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(1).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													// Same one-item removal for slot 2; every limestone
													// slot loses exactly one piece per craft.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(2).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(3).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														// The lava bucket stacks to one, so slot 4 drops to
														// count 0 here; the bucket handed back below relies
														// on this running first.
														_menu.getSlots().get(4).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(5).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(6).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														// Slot 7 is the last input to lose an item before
														// the output is written.
														_menu.getSlots().get(7).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													// The result is written only after all eight inputs
													// lost one item each.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(
																CreracesModItems.BLUEPRINT_MONOLITH.get())
																		.copy();
														// New count is slot 8's current count plus one; with
														// slot 8 empty, 0 + 1 gives 1.
														_setstack.setCount(getAmountInGUISlot(entity, 8) + 1);
														// set replaces the slot's whole content instead of
														// merging, which is why the count was read from the
														// old stack first.
														_menu.getSlots().get(8).set(_setstack);
														_player.containerMenu.broadcastChanges();
													}
													// Hands back the empty bucket left from the lava
													// bucket used in slot 4.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
														// Slot 4 is read after its lava bucket was removed,
														// so it counts 0 and the bucket stack gets 0 + 1 =
														// 1; read before the removal, the lava bucket's
														// count of 1 would have given 2.
														_setstack.setCount(getAmountInGUISlot(entity, 4) + 1);
														// The empty bucket takes the place of the now-empty
														// slot 4 stack.
														_menu.getSlots().get(4).set(_setstack);
														_player.containerMenu.broadcastChanges();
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

		// Clear rune recipe
		if (getAmountInGUISlot(entity, 8) < 16) {
			{
				// Clear rune pattern: lapis lazuli in slot 0, limestone in slots 2 and 6, a lava
				// bucket in slot 4, and slots 1, 3, 5 and 7 empty. Its outer gate lets up to 15
				// runes already sit in slot 8, so repeated calls build a stack of up to 16.
				if ((entity instanceof Player _plrSlotItem10
						? _plrSlotItem10.containerMenu instanceof CreracesModMenus.MenuAccessor _menu35
								? _menu35.getSlots().get(Integer.valueOf(0)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI) {
					// Slot 1 must be empty; comparing with air works because an empty stack
					// reports air as its item.
					if ((entity instanceof Player _plrSlotItem11
							? _plrSlotItem11.containerMenu instanceof CreracesModMenus.MenuAccessor _menu37
									? _menu37.getSlots().get(Integer.valueOf(1)).getItem()
									: ItemStack.EMPTY
							: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
						// Slot 2 limestone is one of only two limestone inputs in this pattern,
						// against seven in the monolith.
						if ((entity instanceof Player _plrSlotItem12
								? _plrSlotItem12.containerMenu instanceof CreracesModMenus.MenuAccessor _menu39
										? _menu39.getSlots().get(Integer.valueOf(2)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() == CreracesModBlocks.LIMESTONE.get().asItem()) {
							if ((entity instanceof Player _plrSlotItem13
									? _plrSlotItem13.containerMenu instanceof CreracesModMenus.MenuAccessor _menu41
											? _menu41.getSlots().get(Integer.valueOf(3)).getItem()
											: ItemStack.EMPTY
									: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
								// Slot 4 lava bucket; this is the only bucket in the recipe and
								// the only one returned.
								if ((entity instanceof Player _plrSlotItem14
										? _plrSlotItem14.containerMenu instanceof CreracesModMenus.MenuAccessor _menu43
												? _menu43.getSlots().get(Integer.valueOf(4)).getItem()
												: ItemStack.EMPTY
										: ItemStack.EMPTY).getItem() == Items.LAVA_BUCKET) {
									// Any item in slot 5 blocks the craft, since it would no
									// longer read as air.
									if ((entity instanceof Player _plrSlotItem15
											? _plrSlotItem15.containerMenu instanceof CreracesModMenus.MenuAccessor _menu45
													? _menu45.getSlots().get(Integer.valueOf(5)).getItem()
													: ItemStack.EMPTY
											: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
										if ((entity instanceof Player _plrSlotItem16
												? _plrSlotItem16.containerMenu instanceof CreracesModMenus.MenuAccessor _menu47
														? _menu47.getSlots().get(Integer.valueOf(6)).getItem()
														: ItemStack.EMPTY
												: ItemStack.EMPTY).getItem() == CreracesModBlocks.LIMESTONE.get()
														.asItem()) {
											if ((entity instanceof Player _plrSlotItem17
													? _plrSlotItem17.containerMenu instanceof CreracesModMenus.MenuAccessor _menu49
															? _menu49.getSlots().get(Integer.valueOf(7)).getItem()
															: ItemStack.EMPTY
													: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
												// Output check: (count <= 15 and item is a clear
												// rune) or item is air. With 15 runes present the
												// next craft makes 16; at 16 both this test and the
												// outer gate fail, so the stack never grows past 16.
												if ((getAmountInGUISlot(entity, 8) <= 15
														&& (entity instanceof Player _plrSlotItem18
																? _plrSlotItem18.containerMenu instanceof CreracesModMenus.MenuAccessor _menu52
																		? _menu52.getSlots().get(Integer.valueOf(8)).getItem()
																		: ItemStack.EMPTY
																: ItemStack.EMPTY).getItem() == (CreracesModItems.CLEAR_RUNE
																		.get())
														|| (entity instanceof Player _plrSlotItem19
																? _plrSlotItem19.containerMenu instanceof CreracesModMenus.MenuAccessor _menu54
																		? _menu54.getSlots().get(Integer.valueOf(8)).getItem()
																		: ItemStack.EMPTY
																: ItemStack.EMPTY).getItem() == (Blocks.AIR
																		.asItem()))) {
													// Only the four filled slots 0, 2, 4 and 6 lose an
													// item; the slots required empty are skipped.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(0).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													// Slot 2 limestone loses one piece.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(2).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													// Slot 4 lava bucket drops to count 0, ready to be
													// replaced by an empty bucket below.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(4).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(6).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													// Builds the clear rune stack that overwrites slot
													// 8.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(
																CreracesModItems.CLEAR_RUNE.get()).copy();
														// Adds one to the runes already present: 7 runes in
														// slot 8 become 8, and an empty slot becomes 1.
														_setstack.setCount(getAmountInGUISlot(entity, 8) + 1);
														_menu.getSlots().get(8).set(_setstack);
														_player.containerMenu.broadcastChanges();
													}
													// Replaces the used lava bucket with an empty one,
													// as the monolith recipe does.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
														// Slot 4 was emptied by the removal above, so the
														// bucket count is 0 + 1 = 1.
														_setstack.setCount(getAmountInGUISlot(entity, 4) + 1);
														_menu.getSlots().get(4).set(_setstack);
														_player.containerMenu.broadcastChanges();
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

		// Fire rune recipe
		if (getAmountInGUISlot(entity, 8) < 1) {
			{
				// Fire rune pattern: flint and steel in slot 0, lava buckets in slots 1 and 7,
				// coal blocks in slots 2 and 6, a clear rune in slot 4, and slots 3 and 5 empty.
				// The clear rune made by the recipe above is used up here as the slot 4 input.
				if ((entity instanceof Player _plrSlotItem20
						? _plrSlotItem20.containerMenu instanceof CreracesModMenus.MenuAccessor _menu65
								? _menu65.getSlots().get(Integer.valueOf(0)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() == Items.FLINT_AND_STEEL) {
					// Slot 1 needs a lava bucket; this recipe uses two, so two empty buckets come
					// back.
					if ((entity instanceof Player _plrSlotItem21
							? _plrSlotItem21.containerMenu instanceof CreracesModMenus.MenuAccessor _menu67
									? _menu67.getSlots().get(Integer.valueOf(1)).getItem()
									: ItemStack.EMPTY
							: ItemStack.EMPTY).getItem() == Items.LAVA_BUCKET) {
						// Coal blocks are matched by the block's item form, not coal items.
						if ((entity instanceof Player _plrSlotItem22
								? _plrSlotItem22.containerMenu instanceof CreracesModMenus.MenuAccessor _menu69
										? _menu69.getSlots().get(Integer.valueOf(2)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() == Blocks.COAL_BLOCK.asItem()) {
							if ((entity instanceof Player _plrSlotItem23
									? _plrSlotItem23.containerMenu instanceof CreracesModMenus.MenuAccessor _menu71
											? _menu71.getSlots().get(Integer.valueOf(3)).getItem()
											: ItemStack.EMPTY
									: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
								// One clear rune is taken from whatever stack is in slot 4, so a
								// stack of 16 made above leaves 15.
								if ((entity instanceof Player _plrSlotItem24
										? _plrSlotItem24.containerMenu instanceof CreracesModMenus.MenuAccessor _menu73
												? _menu73.getSlots().get(Integer.valueOf(4)).getItem()
												: ItemStack.EMPTY
										: ItemStack.EMPTY).getItem() == CreracesModItems.CLEAR_RUNE.get()) {
									if ((entity instanceof Player _plrSlotItem25
											? _plrSlotItem25.containerMenu instanceof CreracesModMenus.MenuAccessor _menu75
													? _menu75.getSlots().get(Integer.valueOf(5)).getItem()
													: ItemStack.EMPTY
											: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
										if ((entity instanceof Player _plrSlotItem26
												? _plrSlotItem26.containerMenu instanceof CreracesModMenus.MenuAccessor _menu77
														? _menu77.getSlots().get(Integer.valueOf(6)).getItem()
														: ItemStack.EMPTY
												: ItemStack.EMPTY).getItem() == Blocks.COAL_BLOCK.asItem()) {
											// Second lava bucket, in slot 7, mirroring slot 1.
											if ((entity instanceof Player _plrSlotItem27
													? _plrSlotItem27.containerMenu instanceof CreracesModMenus.MenuAccessor _menu79
															? _menu79.getSlots().get(Integer.valueOf(7)).getItem()
															: ItemStack.EMPTY
													: ItemStack.EMPTY).getItem() == Items.LAVA_BUCKET) {
												// Passes when slot 8 reads as air; a fire rune stack
												// already there counts above zero and fails the
												// first half.
												if ((getAmountInGUISlot(entity, 8) <= 0 && (entity instanceof Player _plrSlotItem28
														? _plrSlotItem28.containerMenu instanceof CreracesModMenus.MenuAccessor _menu82
																? _menu82.getSlots().get(Integer.valueOf(8)).getItem()
																: ItemStack.EMPTY
														: ItemStack.EMPTY).getItem() == (CreracesModItems.FIRE_RUNE
																.get())
														|| (entity instanceof Player _plrSlotItem29
																? _plrSlotItem29.containerMenu instanceof CreracesModMenus.MenuAccessor _menu84
																		? _menu84.getSlots().get(Integer.valueOf(8)).getItem()
																		: ItemStack.EMPTY
																: ItemStack.EMPTY).getItem() == (Blocks.AIR
																		.asItem()))) {
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														// remove lowers the count rather than damaging the
														// item, so the single flint and steel in slot 0 is
														// used up completely.
														_menu.getSlots().get(0).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														// Slot 1's lava bucket goes to count 0 here and gets
														// an empty bucket after the result is placed.
														_menu.getSlots().get(1).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(2).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														// Removal jumps from slot 2 to slot 4 because slot 3
														// had to be empty; slot 5 is skipped the same way.
														_menu.getSlots().get(4).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(6).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(7).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(
																CreracesModItems.FIRE_RUNE.get())
																		.copy();
														// Slot 8 was air, so the fire rune stack gets 0 + 1
														// = 1.
														_setstack.setCount(getAmountInGUISlot(entity, 8) + 1);
														_menu.getSlots().get(8).set(_setstack);
														_player.containerMenu.broadcastChanges();
													}
													// Two lava buckets were used, so one empty bucket
													// goes to each of slots 1 and 7.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
														// Slot 1 reads 0 after its removal, giving a single
														// bucket.
														_setstack.setCount(getAmountInGUISlot(entity, 1) + 1);
														_menu.getSlots().get(1).set(_setstack);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
														// Slot 7's lava bucket was removed above, so this
														// also yields 0 + 1 = 1 bucket.
														_setstack.setCount(getAmountInGUISlot(entity, 7) + 1);
														_menu.getSlots().get(7).set(_setstack);
														_player.containerMenu.broadcastChanges();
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

		// Water rune recipe
		if (getAmountInGUISlot(entity, 8) < 1) {
			{
				// Water rune pattern: kelp in slot 0, water buckets in slots 1 and 7, sand in
				// slots 2 and 6, a clear rune in slot 4, and slots 3 and 5 empty; the shape is the
				// fire rune's with other materials.
				if ((entity instanceof Player _plrSlotItem30
						? _plrSlotItem30.containerMenu instanceof CreracesModMenus.MenuAccessor _menu99
								? _menu99.getSlots().get(Integer.valueOf(0)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() == Blocks.KELP.asItem()) {
					// A water bucket is needed here, so a lava bucket left over from the fire rune
					// recipe does not match.
					if ((entity instanceof Player _plrSlotItem31
							? _plrSlotItem31.containerMenu instanceof CreracesModMenus.MenuAccessor _menu101
									? _menu101.getSlots().get(Integer.valueOf(1)).getItem()
									: ItemStack.EMPTY
							: ItemStack.EMPTY).getItem() == Items.WATER_BUCKET) {
						if ((entity instanceof Player _plrSlotItem32
								? _plrSlotItem32.containerMenu instanceof CreracesModMenus.MenuAccessor _menu103
										? _menu103.getSlots().get(Integer.valueOf(2)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() == Blocks.SAND.asItem()) {
							if ((entity instanceof Player _plrSlotItem33
									? _plrSlotItem33.containerMenu instanceof CreracesModMenus.MenuAccessor _menu105
											? _menu105.getSlots().get(Integer.valueOf(3)).getItem()
											: ItemStack.EMPTY
									: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
								// Slot 4 again needs a clear rune, the shared input of the four
								// element runes.
								if ((entity instanceof Player _plrSlotItem34
										? _plrSlotItem34.containerMenu instanceof CreracesModMenus.MenuAccessor _menu107
												? _menu107.getSlots().get(Integer.valueOf(4)).getItem()
												: ItemStack.EMPTY
										: ItemStack.EMPTY).getItem() == CreracesModItems.CLEAR_RUNE.get()) {
									if ((entity instanceof Player _plrSlotItem35
											? _plrSlotItem35.containerMenu instanceof CreracesModMenus.MenuAccessor _menu109
													? _menu109.getSlots().get(Integer.valueOf(5)).getItem()
													: ItemStack.EMPTY
											: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
										if ((entity instanceof Player _plrSlotItem36
												? _plrSlotItem36.containerMenu instanceof CreracesModMenus.MenuAccessor _menu111
														? _menu111.getSlots().get(Integer.valueOf(6)).getItem()
														: ItemStack.EMPTY
												: ItemStack.EMPTY).getItem() == Blocks.SAND.asItem()) {
											if ((entity instanceof Player _plrSlotItem37
													? _plrSlotItem37.containerMenu instanceof CreracesModMenus.MenuAccessor _menu113
															? _menu113.getSlots().get(Integer.valueOf(7)).getItem()
															: ItemStack.EMPTY
													: ItemStack.EMPTY).getItem() == Items.WATER_BUCKET) {
												// Passes only when slot 8 reads as air, since water
												// runes already there would count above zero.
												if ((getAmountInGUISlot(entity, 8) <= 0 && (entity instanceof Player _plrSlotItem38
														? _plrSlotItem38.containerMenu instanceof CreracesModMenus.MenuAccessor _menu116
																? _menu116.getSlots().get(Integer.valueOf(8)).getItem()
																: ItemStack.EMPTY
														: ItemStack.EMPTY).getItem() == (CreracesModItems.WATER_RUNE
																.get())
														|| (entity instanceof Player _plrSlotItem39
																? _plrSlotItem39.containerMenu instanceof CreracesModMenus.MenuAccessor _menu118
																		? _menu118.getSlots().get(Integer.valueOf(8)).getItem()
																		: ItemStack.EMPTY
																: ItemStack.EMPTY).getItem() == (Blocks.AIR
																		.asItem()))) {
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														// Kelp in slot 0 loses one; the rest of a kelp stack
														// stays for the next call.
														_menu.getSlots().get(0).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(1).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(2).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														// Takes one clear rune from slot 4.
														_menu.getSlots().get(4).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(6).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(7).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(
																CreracesModItems.WATER_RUNE.get())
																		.copy();
														// Slot 8 was empty, so one water rune is placed.
														_setstack.setCount(getAmountInGUISlot(entity, 8) + 1);
														_menu.getSlots().get(8).set(_setstack);
														_player.containerMenu.broadcastChanges();
													}
													// Buckets come back to slot 7 first and then slot 1;
													// each slot is read and written on its own, so the
													// order does not change the result.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
														// Slot 7's water bucket was removed above, so its
														// count reads 0 and one bucket goes back.
														_setstack.setCount(getAmountInGUISlot(entity, 7) + 1);
														_menu.getSlots().get(7).set(_setstack);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
														// Slot 1 likewise reads 0 and receives one empty
														// bucket.
														_setstack.setCount(getAmountInGUISlot(entity, 1) + 1);
														_menu.getSlots().get(1).set(_setstack);
														_player.containerMenu.broadcastChanges();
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

		// Earth rune recipe
		if (getAmountInGUISlot(entity, 8) < 1) {
			{
				// Earth rune pattern: dirt in slots 0, 1 and 7, cobblestone in slots 2 and 6, a
				// clear rune in slot 4, and slots 3 and 5 empty. No bucket is used, so nothing is
				// handed back after crafting.
				if ((entity instanceof Player _plrSlotItem40
						? _plrSlotItem40.containerMenu instanceof CreracesModMenus.MenuAccessor _menu133
								? _menu133.getSlots().get(Integer.valueOf(0)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() == Blocks.DIRT.asItem()) {
					if ((entity instanceof Player _plrSlotItem41
							? _plrSlotItem41.containerMenu instanceof CreracesModMenus.MenuAccessor _menu135
									? _menu135.getSlots().get(Integer.valueOf(1)).getItem()
									: ItemStack.EMPTY
							: ItemStack.EMPTY).getItem() == Blocks.DIRT.asItem()) {
						if ((entity instanceof Player _plrSlotItem42
								? _plrSlotItem42.containerMenu instanceof CreracesModMenus.MenuAccessor _menu137
										? _menu137.getSlots().get(Integer.valueOf(2)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() == Blocks.COBBLESTONE.asItem()) {
							if ((entity instanceof Player _plrSlotItem43
									? _plrSlotItem43.containerMenu instanceof CreracesModMenus.MenuAccessor _menu139
											? _menu139.getSlots().get(Integer.valueOf(3)).getItem()
											: ItemStack.EMPTY
									: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
								// Clear rune in slot 4, consumed like in the fire and water runes.
								if ((entity instanceof Player _plrSlotItem44
										? _plrSlotItem44.containerMenu instanceof CreracesModMenus.MenuAccessor _menu141
												? _menu141.getSlots().get(Integer.valueOf(4)).getItem()
												: ItemStack.EMPTY
										: ItemStack.EMPTY).getItem() == CreracesModItems.CLEAR_RUNE.get()) {
									if ((entity instanceof Player _plrSlotItem45
											? _plrSlotItem45.containerMenu instanceof CreracesModMenus.MenuAccessor _menu143
													? _menu143.getSlots().get(Integer.valueOf(5)).getItem()
													: ItemStack.EMPTY
											: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
										if ((entity instanceof Player _plrSlotItem46
												? _plrSlotItem46.containerMenu instanceof CreracesModMenus.MenuAccessor _menu145
														? _menu145.getSlots().get(Integer.valueOf(6)).getItem()
														: ItemStack.EMPTY
												: ItemStack.EMPTY).getItem() == Blocks.COBBLESTONE.asItem()) {
											if ((entity instanceof Player _plrSlotItem47
													? _plrSlotItem47.containerMenu instanceof CreracesModMenus.MenuAccessor _menu147
															? _menu147.getSlots().get(Integer.valueOf(7)).getItem()
															: ItemStack.EMPTY
													: ItemStack.EMPTY).getItem() == Blocks.DIRT.asItem()) {
												// Goes on only when slot 8 reads as air, as in the
												// other single-result recipes.
												if ((getAmountInGUISlot(entity, 8) <= 0 && (entity instanceof Player _plrSlotItem48
														? _plrSlotItem48.containerMenu instanceof CreracesModMenus.MenuAccessor _menu150
																? _menu150.getSlots().get(Integer.valueOf(8)).getItem()
																: ItemStack.EMPTY
														: ItemStack.EMPTY).getItem() == (CreracesModItems.EARTH_RUNE
																.get())
														|| (entity instanceof Player _plrSlotItem49
																? _plrSlotItem49.containerMenu instanceof CreracesModMenus.MenuAccessor _menu152
																		? _menu152.getSlots().get(Integer.valueOf(8)).getItem()
																		: ItemStack.EMPTY
																: ItemStack.EMPTY).getItem() == (Blocks.AIR
																		.asItem()))) {
													// The same six slots as in the fire and water runes
													// lose one item each: 0, 1, 2, 4, 6 and 7.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(0).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(1).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(2).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(4).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(6).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(7).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(
																CreracesModItems.EARTH_RUNE.get())
																		.copy();
														// Slot 8 held nothing, so the earth rune stack
														// starts at 1.
														_setstack.setCount(getAmountInGUISlot(entity, 8) + 1);
														_menu.getSlots().get(8).set(_setstack);
														_player.containerMenu.broadcastChanges();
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

		// Air rune recipe
		if (getAmountInGUISlot(entity, 8) < 1) {
			{
				// Air rune pattern: white wool in slots 0, 1 and 7, string in slots 2 and 6, a
				// clear rune in slot 4, and slots 3 and 5 empty. Only white wool matches, because
				// the check names one item rather than a wool tag.
				if ((entity instanceof Player _plrSlotItem50
						? _plrSlotItem50.containerMenu instanceof CreracesModMenus.MenuAccessor _menu163
								? _menu163.getSlots().get(Integer.valueOf(0)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() == Blocks.WHITE_WOOL.asItem()) {
					if ((entity instanceof Player _plrSlotItem51
							? _plrSlotItem51.containerMenu instanceof CreracesModMenus.MenuAccessor _menu165
									? _menu165.getSlots().get(Integer.valueOf(1)).getItem()
									: ItemStack.EMPTY
							: ItemStack.EMPTY).getItem() == Blocks.WHITE_WOOL.asItem()) {
						// String is compared as an item, with no block form involved.
						if ((entity instanceof Player _plrSlotItem52
								? _plrSlotItem52.containerMenu instanceof CreracesModMenus.MenuAccessor _menu167
										? _menu167.getSlots().get(Integer.valueOf(2)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() == Items.STRING) {
							if ((entity instanceof Player _plrSlotItem53
									? _plrSlotItem53.containerMenu instanceof CreracesModMenus.MenuAccessor _menu169
											? _menu169.getSlots().get(Integer.valueOf(3)).getItem()
											: ItemStack.EMPTY
									: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
								if ((entity instanceof Player _plrSlotItem54
										? _plrSlotItem54.containerMenu instanceof CreracesModMenus.MenuAccessor _menu171
												? _menu171.getSlots().get(Integer.valueOf(4)).getItem()
												: ItemStack.EMPTY
										: ItemStack.EMPTY).getItem() == CreracesModItems.CLEAR_RUNE.get()) {
									if ((entity instanceof Player _plrSlotItem55
											? _plrSlotItem55.containerMenu instanceof CreracesModMenus.MenuAccessor _menu173
													? _menu173.getSlots().get(Integer.valueOf(5)).getItem()
													: ItemStack.EMPTY
											: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
										if ((entity instanceof Player _plrSlotItem56
												? _plrSlotItem56.containerMenu instanceof CreracesModMenus.MenuAccessor _menu175
														? _menu175.getSlots().get(Integer.valueOf(6)).getItem()
														: ItemStack.EMPTY
												: ItemStack.EMPTY).getItem() == Items.STRING) {
											if ((entity instanceof Player _plrSlotItem57
													? _plrSlotItem57.containerMenu instanceof CreracesModMenus.MenuAccessor _menu177
															? _menu177.getSlots().get(Integer.valueOf(7)).getItem()
															: ItemStack.EMPTY
													: ItemStack.EMPTY).getItem() == Blocks.WHITE_WOOL.asItem()) {
												// Output slot must read as air for the craft to go
												// on.
												if ((getAmountInGUISlot(entity, 8) <= 0 && (entity instanceof Player _plrSlotItem58
														? _plrSlotItem58.containerMenu instanceof CreracesModMenus.MenuAccessor _menu180
																? _menu180.getSlots().get(Integer.valueOf(8)).getItem()
																: ItemStack.EMPTY
														: ItemStack.EMPTY).getItem() == (CreracesModItems.AIR_RUNE.get())
														|| (entity instanceof Player _plrSlotItem59
																? _plrSlotItem59.containerMenu instanceof CreracesModMenus.MenuAccessor _menu182
																		? _menu182.getSlots().get(Integer.valueOf(8)).getItem()
																		: ItemStack.EMPTY
																: ItemStack.EMPTY).getItem() == (Blocks.AIR
																		.asItem()))) {
													// Removal follows the same six slots as the other
													// element runes.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(0).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(1).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(2).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(4).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(6).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(7).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(
																CreracesModItems.AIR_RUNE.get())
																		.copy();
														// Slot 8 was empty, so one air rune is placed.
														_setstack.setCount(getAmountInGUISlot(entity, 8) + 1);
														_menu.getSlots().get(8).set(_setstack);
														_player.containerMenu.broadcastChanges();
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

		// Landmine recipe
		if (getAmountInGUISlot(entity, 8) < 1) {
			{
				// Landmine pattern: slots 0, 1 and 7 empty, sand in slots 2 and 6, redstone in
				// slots 3 and 5, and an iron ingot in slot 4. Empty inputs are tested against air
				// like filled ones, so a stray item in slot 0, 1 or 7 blocks the craft.
				if ((entity instanceof Player _plrSlotItem60
						? _plrSlotItem60.containerMenu instanceof CreracesModMenus.MenuAccessor _menu193
								? _menu193.getSlots().get(Integer.valueOf(0)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
					if ((entity instanceof Player _plrSlotItem61
							? _plrSlotItem61.containerMenu instanceof CreracesModMenus.MenuAccessor _menu195
									? _menu195.getSlots().get(Integer.valueOf(1)).getItem()
									: ItemStack.EMPTY
							: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
						if ((entity instanceof Player _plrSlotItem62
								? _plrSlotItem62.containerMenu instanceof CreracesModMenus.MenuAccessor _menu197
										? _menu197.getSlots().get(Integer.valueOf(2)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).getItem() == Blocks.SAND.asItem()) {
							// Slot 3 needs redstone, one of the two slots the element runes
							// require empty.
							if ((entity instanceof Player _plrSlotItem63
									? _plrSlotItem63.containerMenu instanceof CreracesModMenus.MenuAccessor _menu199
											? _menu199.getSlots().get(Integer.valueOf(3)).getItem()
											: ItemStack.EMPTY
									: ItemStack.EMPTY).getItem() == Items.REDSTONE) {
								// Iron is required in slot 4, so a clear rune or bucket left there
								// cannot trigger this recipe.
								if ((entity instanceof Player _plrSlotItem64
										? _plrSlotItem64.containerMenu instanceof CreracesModMenus.MenuAccessor _menu201
												? _menu201.getSlots().get(Integer.valueOf(4)).getItem()
												: ItemStack.EMPTY
										: ItemStack.EMPTY).getItem() == Items.IRON_INGOT) {
									if ((entity instanceof Player _plrSlotItem65
											? _plrSlotItem65.containerMenu instanceof CreracesModMenus.MenuAccessor _menu203
													? _menu203.getSlots().get(Integer.valueOf(5)).getItem()
													: ItemStack.EMPTY
											: ItemStack.EMPTY).getItem() == Items.REDSTONE) {
										if ((entity instanceof Player _plrSlotItem66
												? _plrSlotItem66.containerMenu instanceof CreracesModMenus.MenuAccessor _menu205
														? _menu205.getSlots().get(Integer.valueOf(6)).getItem()
														: ItemStack.EMPTY
												: ItemStack.EMPTY).getItem() == Blocks.SAND.asItem()) {
											if ((entity instanceof Player _plrSlotItem67
													? _plrSlotItem67.containerMenu instanceof CreracesModMenus.MenuAccessor _menu207
															? _menu207.getSlots().get(Integer.valueOf(7)).getItem()
															: ItemStack.EMPTY
													: ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
												// Goes on only when slot 8 reads as air; a landmine
												// stack already there counts above zero and fails.
												if ((getAmountInGUISlot(entity, 8) <= 0 && (entity instanceof Player _plrSlotItem68
														? _plrSlotItem68.containerMenu instanceof CreracesModMenus.MenuAccessor _menu210
																? _menu210.getSlots().get(Integer.valueOf(8)).getItem()
																: ItemStack.EMPTY
														: ItemStack.EMPTY).getItem() == (CreracesModBlocks.LANDMINE.get()
																.asItem())
														|| (entity instanceof Player _plrSlotItem69
																? _plrSlotItem69.containerMenu instanceof CreracesModMenus.MenuAccessor _menu212
																		? _menu212.getSlots().get(Integer.valueOf(8)).getItem()
																		: ItemStack.EMPTY
																: ItemStack.EMPTY).getItem() == (Blocks.AIR
																		.asItem()))) {
													// Only slots 2 to 6, the five filled inputs, lose an
													// item; slots 0, 1 and 7 are left as they are.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(2).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(3).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														// Slot 4's iron ingot loses one; no container item
														// is returned for it.
														_menu.getSlots().get(4).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(5).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(6).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(
																CreracesModBlocks.LANDMINE.get().asItem())
																		.copy();
														// The landmine's item form is placed with count 0 +
														// 1 = 1.
														_setstack.setCount(getAmountInGUISlot(entity, 8) + 1);
														_menu.getSlots().get(8).set(_setstack);
														_player.containerMenu.broadcastChanges();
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

		// Throwable barrel recipe
		if (getAmountInGUISlot(entity, 8) < 1) {
			{
				// Throwable barrel pattern: wooden slabs in slots 0 and 4 and planks in the other
				// six inputs. These checks test tag membership instead of one item, so any wood
				// type in those tags matches and mixed wood types are accepted.
				if ((entity instanceof Player _plrSlotItem70
						? _plrSlotItem70.containerMenu instanceof CreracesModMenus.MenuAccessor _menu222
								? _menu222.getSlots().get(Integer.valueOf(0)).getItem()
								: ItemStack.EMPTY
						: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:wooden_slabs")))) {
					// ItemTags.create builds a tag key from the parsed id on each check; is() then
					// tests the stack's item against that tag.
					if ((entity instanceof Player _plrSlotItem71
							? _plrSlotItem71.containerMenu instanceof CreracesModMenus.MenuAccessor _menu224
									? _menu224.getSlots().get(Integer.valueOf(1)).getItem()
									: ItemStack.EMPTY
							: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:planks")))) {
						if ((entity instanceof Player _plrSlotItem72
								? _plrSlotItem72.containerMenu instanceof CreracesModMenus.MenuAccessor _menu226
										? _menu226.getSlots().get(Integer.valueOf(2)).getItem()
										: ItemStack.EMPTY
								: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:planks")))) {
							if ((entity instanceof Player _plrSlotItem73
									? _plrSlotItem73.containerMenu instanceof CreracesModMenus.MenuAccessor _menu228
											? _menu228.getSlots().get(Integer.valueOf(3)).getItem()
											: ItemStack.EMPTY
									: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:planks")))) {
								// Slot 4 takes a slab, like slot 0; these two are the only slots
								// that differ from planks.
								if ((entity instanceof Player _plrSlotItem74
										? _plrSlotItem74.containerMenu instanceof CreracesModMenus.MenuAccessor _menu230
												? _menu230.getSlots().get(Integer.valueOf(4)).getItem()
												: ItemStack.EMPTY
										: ItemStack.EMPTY)
												.is(ItemTags.create(ResourceLocation.parse("minecraft:wooden_slabs")))) {
									if ((entity instanceof Player _plrSlotItem75
											? _plrSlotItem75.containerMenu instanceof CreracesModMenus.MenuAccessor _menu232
													? _menu232.getSlots().get(Integer.valueOf(5)).getItem()
													: ItemStack.EMPTY
											: ItemStack.EMPTY)
													.is(ItemTags.create(ResourceLocation.parse("minecraft:planks")))) {
										if ((entity instanceof Player _plrSlotItem76
												? _plrSlotItem76.containerMenu instanceof CreracesModMenus.MenuAccessor _menu234
														? _menu234.getSlots().get(Integer.valueOf(6)).getItem()
														: ItemStack.EMPTY
												: ItemStack.EMPTY)
														.is(ItemTags
																.create(ResourceLocation.parse("minecraft:planks")))) {
											if ((entity instanceof Player _plrSlotItem77
													? _plrSlotItem77.containerMenu instanceof CreracesModMenus.MenuAccessor _menu236
															? _menu236.getSlots().get(Integer.valueOf(7)).getItem()
															: ItemStack.EMPTY
													: ItemStack.EMPTY)
															.is(ItemTags
																	.create(ResourceLocation.parse("minecraft:planks")))) {
												// Goes on only when slot 8 reads as air, matching
												// the other recipes gated on an empty output.
												if ((getAmountInGUISlot(entity, 8) <= 0 && (entity instanceof Player _plrSlotItem78
														? _plrSlotItem78.containerMenu instanceof CreracesModMenus.MenuAccessor _menu239
																? _menu239.getSlots().get(Integer.valueOf(8)).getItem()
																: ItemStack.EMPTY
														: ItemStack.EMPTY).getItem() == (CreracesModItems.THROWABLE_BARREL
																.get())
														|| (entity instanceof Player _plrSlotItem79
																? _plrSlotItem79.containerMenu instanceof CreracesModMenus.MenuAccessor _menu241
																		? _menu241.getSlots().get(Integer.valueOf(8)).getItem()
																		: ItemStack.EMPTY
																: ItemStack.EMPTY).getItem() == (Blocks.AIR
																		.asItem()))) {
													// Every input slot is filled in this pattern, so
													// each of slots 0 to 7 loses one item.
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(0).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(1).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(2).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(3).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(4).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(5).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(6).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(7).remove(1);
														_player.containerMenu.broadcastChanges();
													}
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
														ItemStack _setstack = new ItemStack(
																CreracesModItems.THROWABLE_BARREL.get())
																		.copy();
														// Slot 8 was empty, so one barrel is placed.
														_setstack.setCount(getAmountInGUISlot(entity, 8) + 1);
														_menu.getSlots().get(8).set(_setstack);
														_player.containerMenu.broadcastChanges();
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

	/**
	 * Gives the item count in the given slot of the player's open menu, or 0 when the entity is
	 * not a player or the menu is not a MenuAccessor. An empty slot therefore reads 0, which the
	 * recipe gates treat as free, and execute reads it right after a removal to size the bucket
	 * stack it puts back.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		// Both type tests must pass before any slot is looked up.
		if (entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu) {
			// The slot id goes straight to the menu's slot lookup; execute only passes ids 0 to 8.
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			// A null stack skips the count and falls through to the final return of 0.
			if (stack != null)
				return stack.getCount();
		}
		// Non-player entities, other menus and null stacks all end here with 0.
		return 0;
	}
}
