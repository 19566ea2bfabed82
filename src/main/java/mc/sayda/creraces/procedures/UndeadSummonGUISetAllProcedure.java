/*
 * Copies equipment from the open menu of the calling player onto a target entity. The target is
 * found by a UUID string stored under "target" in the custom data of the caller's main-hand item.
 * Menu slots 0 to 3 go to feet, legs, chest and head, slot 4 to the off hand and slot 5 to the
 * main hand. Players get armor written straight into their inventory's armor list, and other
 * living entities get it through setItemSlot. Each step repeats the same UUID lookup rather than
 * keeping the entity found at the start.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;
import java.util.function.BiFunction;

import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class UndeadSummonGUISetAllProcedure {
	/**
	 * Does nothing if the caller is null or the target cannot be resolved, and it never clears or
	 * changes the menu slots it reads from.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// CompoundTag.getString returns an empty string for a missing key, and UUID.fromString
		// throws on that or on any malformed text. The catch turns both cases into null. The
		// lookup only works on a ServerLevel, so on the client side the outer test fails and
		// nothing is equipped.
		if (new BiFunction<LevelAccessor, String, Entity>() {
			@Override
			public Entity apply(LevelAccessor levelAccessor, String uuid) {
				if (levelAccessor instanceof ServerLevel server) {
					try {
						return server.getEntity(UUID.fromString(uuid));
					} catch (Exception e) {
						return null;
					}
				}
				return null;
			}
		}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) != null) {
			// A player's inventory armor list is indexed from feet at 0 to head at 3, so index 3
			// here and EquipmentSlot.HEAD below both take menu slot 3.
			if (new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) instanceof Player _player) {
				{
					// If the caller is not a Player or its open container is not a MenuAccessor,
					// the fallback is ItemStack.EMPTY. That empties the target's slot instead of
					// leaving the target's current item in place.
					_player.getInventory().armor.set((int) (3), (entity instanceof Player _plr
							&& _plr.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? ((Slot) _menu.getSlots().get((int) (3))).getItem() : ItemStack.EMPTY));
					// Writing to the armor list directly skips the usual equipment path, so the
					// inventory is marked changed by hand.
					_player.getInventory().setChanged();
				}
			} else if (new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) instanceof LivingEntity _entity) {
				// Non-player living targets such as mobs receive the same menu slot through the
				// equipment slot API.
				_entity.setItemSlot(EquipmentSlot.HEAD, (entity instanceof Player _plr
						&& _plr.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? ((Slot) _menu.getSlots().get((int) (3))).getItem() : ItemStack.EMPTY));
			}
			// Chest: armor index 2 for players, EquipmentSlot.CHEST otherwise, both filled from
			// menu slot 2.
			if (new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) instanceof Player _player) {
				{
					_player.getInventory().armor.set((int) (2), (entity instanceof Player _plr
							&& _plr.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? ((Slot) _menu.getSlots().get((int) (2))).getItem() : ItemStack.EMPTY));
					_player.getInventory().setChanged();
				}
			} else if (new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) instanceof LivingEntity _entity) {
				_entity.setItemSlot(EquipmentSlot.CHEST, (entity instanceof Player _plr
						&& _plr.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? ((Slot) _menu.getSlots().get((int) (2))).getItem() : ItemStack.EMPTY));
			}
			// Legs: armor index 1 and menu slot 1, with the same empty-stack fallback when no
			// matching menu is open.
			if (new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) instanceof Player _player) {
				{
					_player.getInventory().armor.set((int) (1), (entity instanceof Player _plr
							&& _plr.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? ((Slot) _menu.getSlots().get((int) (1))).getItem() : ItemStack.EMPTY));
					_player.getInventory().setChanged();
				}
			} else if (new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) instanceof LivingEntity _entity) {
				_entity.setItemSlot(EquipmentSlot.LEGS, (entity instanceof Player _plr
						&& _plr.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? ((Slot) _menu.getSlots().get((int) (1))).getItem() : ItemStack.EMPTY));
			}
			// Feet: armor index 0 and menu slot 0, the last of the four armor steps.
			if (new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) instanceof Player _player) {
				{
					_player.getInventory().armor.set((int) (0), (entity instanceof Player _plr
							&& _plr.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? ((Slot) _menu.getSlots().get((int) (0))).getItem() : ItemStack.EMPTY));
					_player.getInventory().setChanged();
				}
			} else if (new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) instanceof LivingEntity _entity) {
				_entity.setItemSlot(EquipmentSlot.FEET, (entity instanceof Player _plr
						&& _plr.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? ((Slot) _menu.getSlots().get((int) (0))).getItem() : ItemStack.EMPTY));
			}
			// The main hand takes menu slot 5, not 4. The stack is copied before its count is
			// forced to 1, so the target holds a single item while the stack in the menu slot
			// keeps its count. Example: a menu stack of 16 arrows leaves the target holding 1.
			if (new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) instanceof LivingEntity _entity) {
				ItemStack _setstack = ((entity instanceof Player _plr
						&& _plr.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? ((Slot) _menu.getSlots().get((int) (5))).getItem() : ItemStack.EMPTY)).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				// Only a player target needs its inventory marked changed; mobs hold hand items
				// outside any inventory.
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// The off hand takes menu slot 4, with the same copy and count of 1 as the main hand
			// above.
			if (new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, (entity instanceof LivingEntity _live ? _live.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("target")) instanceof LivingEntity _entity) {
				ItemStack _setstack = ((entity instanceof Player _plr
						&& _plr.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? ((Slot) _menu.getSlots().get((int) (4))).getItem() : ItemStack.EMPTY)).copy();
				_setstack.setCount(1);
				// This is the last write, so when the menu is missing both hands end up set from
				// the empty fallback, after all four armor slots.
				_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
		}
	}
}
