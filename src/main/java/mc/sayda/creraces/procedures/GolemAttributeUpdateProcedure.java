/*
 * Refreshes a player's golem variables from the item in slot 0 of their open menu. After running
 * the clear procedure, it copies four skill levels from the item's custom data into TempValue1 to
 * TempValue4. It then sets RaceString to core1 through core5 by which core item sits in the slot,
 * or to empty for anything else. Each value is synced on its own right after it is written. When
 * the player has no supported menu open, slot 0 reads as empty, so all four values become 0 and
 * RaceString becomes empty.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class GolemAttributeUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Work is queued through queueServerWork with 1 instead of running at once, so the slot is
		// read when the queued task runs rather than at the moment of the call.
		CreracesMod.queueServerWork(1, () -> {
			// Runs the clear procedure before any of the new values are written.
			GolemGUIClearAttributesProcedure.execute(entity);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Slot 0 is read only from a player whose container menu implements MenuAccessor;
				// in every other case the empty stack is used.
				ItemStack _setstack1 = ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof CreracesModMenus.MenuAccessor)
						? (((CreracesModMenus.MenuAccessor) ((Player) entity).containerMenu).getSlots().get(0)).getItem()
						: ItemStack.EMPTY);
				// A stack without custom data reads as an empty tag, and getDouble returns 0 for a
				// missing key. So a plain item gives 0, while a stack tagged with skill1Level 3
				// gives 3.0.
				_vars.TempValue1 = (_setstack1.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill1Level");
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				ItemStack _setstack = ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof CreracesModMenus.MenuAccessor)
						? (((CreracesModMenus.MenuAccessor) ((Player) entity).containerMenu).getSlots().get(0)).getItem()
						: ItemStack.EMPTY);
				// Same read as above, for skill2Level; the slot is looked up again for each value.
				_vars.TempValue2 = (_setstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill2Level");
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				ItemStack _setstack = ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof CreracesModMenus.MenuAccessor)
						? (((CreracesModMenus.MenuAccessor) ((Player) entity).containerMenu).getSlots().get(0)).getItem()
						: ItemStack.EMPTY);
				_vars.TempValue3 = (_setstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill3Level");
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				ItemStack _setstack = ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof CreracesModMenus.MenuAccessor)
						? (((CreracesModMenus.MenuAccessor) ((Player) entity).containerMenu).getSlots().get(0)).getItem()
						: ItemStack.EMPTY);
				_vars.TempValue4 = (_setstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level");
				_vars.syncPlayerVariables(entity);
			}
			// Checks run in order from core 1 to core 5 against the slot's item, and the first
			// match sets the matching string.
			if ((((entity instanceof Player _plr2 && _plr2.containerMenu instanceof CreracesModMenus.MenuAccessor)
					? (((CreracesModMenus.MenuAccessor) ((Player) entity).containerMenu).getSlots().get(0)).getItem()
					: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_1.get())) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// The first core item gives core1; CORE_3 in the slot would fail the first two
					// checks and give core3.
					_vars.RaceString = "core1";
					_vars.syncPlayerVariables(entity);
				}
			} else if ((((entity instanceof Player _plr10 && _plr10.containerMenu instanceof CreracesModMenus.MenuAccessor)
					? (((CreracesModMenus.MenuAccessor) ((Player) entity).containerMenu).getSlots().get(0)).getItem()
					: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_2.get())) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceString = "core2";
					_vars.syncPlayerVariables(entity);
				}
			} else if ((((entity instanceof Player _plr20 && _plr20.containerMenu instanceof CreracesModMenus.MenuAccessor)
					? (((CreracesModMenus.MenuAccessor) ((Player) entity).containerMenu).getSlots().get(0)).getItem()
					: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_3.get())) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceString = "core3";
					_vars.syncPlayerVariables(entity);
				}
			} else if ((((entity instanceof Player _plr30 && _plr30.containerMenu instanceof CreracesModMenus.MenuAccessor)
					? (((CreracesModMenus.MenuAccessor) ((Player) entity).containerMenu).getSlots().get(0)).getItem()
					: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_4.get())) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceString = "core4";
					_vars.syncPlayerVariables(entity);
				}
			} else if ((((entity instanceof Player _plr40 && _plr40.containerMenu instanceof CreracesModMenus.MenuAccessor)
					? (((CreracesModMenus.MenuAccessor) ((Player) entity).containerMenu).getSlots().get(0)).getItem()
					: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_5.get())) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceString = "core5";
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Any other item, or an empty slot, sets RaceString to the empty string.
					_vars.RaceString = "";
					_vars.syncPlayerVariables(entity);
				}
			}
		});
	}
}
