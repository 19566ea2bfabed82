/*
 * Raises a level counter kept in the custom data of the item in slot 0 of the player's open mod
 * menu, and pays for it from the player's SkillPoints. The slot's stack is fetched again for every
 * test and write, so each read after CustomData.update sees the new level. Five core items share
 * one price rule, where reaching level n costs GOLEMCOST times n, but each has its own level cap.
 * CORE_5 has no cap. After the attempt, whether it succeeded or not, GolemAttributeUpdateProcedure
 * runs with the same world and entity. A game-mode lookup that works on either side lets creative
 * players raise CORE_5 without paying.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class Skill3RankupProcedure {
	/**
	 * At most one branch can run, because each tests slot 0 for a different core item; if no
	 * branch's item, cap and price tests all pass, nothing is changed before the attribute update.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before GolemAttributeUpdateProcedure, so nothing at all happens
		// for it.
		if (entity == null)
			return;
		// The stack is slot 0 of the MenuAccessor's slot list, or ItemStack.EMPTY when the entity
		// is not a player or the open menu is not a MenuAccessor. A missing "skill3Level" key
		// reads as 0, so a fresh core starts at level 0. CORE_1 allows a raise only below level 2
		// and only if points cover GOLEMCOST × (level + 1); e.g. at level 1 with cost 10, at least
		// 20 points are needed.
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY).getItem() == CreracesModItems.CORE_1.get()
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") < 2
						&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
								* ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level")
								+ 1))) {
			{
				String _setval = "skill3Level";
				// Computed before the write, so this is the old level plus one, e.g. 0 becomes 1
				// on a fresh core.
				double _setvalnumber = (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") + 1;
				// CustomData.update copies the stack's tag, applies the put and stores the result
				// back on that same stack, so the level is saved on the item sitting in the menu
				// slot rather than on a detached copy.
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY),
						_tag -> _tag.putDouble(_setval, _setvalnumber));
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// This runs after the write, so the level re-read here is already the new one and
				// the charge equals the price tested above. Example: from level 1 with cost 10,
				// the level becomes 2 and 10 × 2 = 20 points are taken.
				_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints
						- GolemCommonConfiguration.GOLEMCOST.get()
								* (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level");
				// Called after the subtraction so the state handed to syncPlayerVariables already
				// holds the reduced SkillPoints.
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY).getItem() == CreracesModItems.CORE_2.get()
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") < 4
						&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
								* ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level")
								+ 1))) {
			{
				// Same raise-then-charge steps as the CORE_1 branch, reached for CORE_2 while the
				// level is below 4; e.g. level 3 with cost 10 needs 40 points and ends at level 4
				// with 40 taken.
				String _setval = "skill3Level";
				double _setvalnumber = (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY),
						_tag -> _tag.putDouble(_setval, _setvalnumber));
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Charges GOLEMCOST times the level just written, the same amount the guard
				// demanded.
				_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints
						- GolemCommonConfiguration.GOLEMCOST.get()
								* (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY).getItem() == CreracesModItems.CORE_3.get()
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") < 6
						&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
								* ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level")
								+ 1))) {
			{
				// Same steps for CORE_3, allowed while the level is below 6; going from 5 to 6 at
				// cost 10 needs and takes 60 points.
				String _setval = "skill3Level";
				double _setvalnumber = (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY),
						_tag -> _tag.putDouble(_setval, _setvalnumber));
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// As in the branches above, the re-read level is the raised one, so the charge
				// matches the price that was checked.
				_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints
						- GolemCommonConfiguration.GOLEMCOST.get()
								* (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY).getItem() == CreracesModItems.CORE_4.get()
				&& ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") < 8
						&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
								* ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level")
								+ 1))) {
			{
				// Same steps for CORE_4, allowed while the level is below 8; going from 7 to 8 at
				// cost 10 needs and takes 80 points.
				String _setval = "skill3Level";
				double _setvalnumber = (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY),
						_tag -> _tag.putDouble(_setval, _setvalnumber));
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The charge is GOLEMCOST times the new level, read back from the stack after the
				// write.
				_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints
						- GolemCommonConfiguration.GOLEMCOST.get()
								* (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_5.get()
				&& (getEntityGameType(entity) == GameType.CREATIVE || (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
						* ((entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") + 1))) {
			{
				// CORE_5 has no level cap, and in creative mode the points test is skipped as
				// well, so a creative player can raise it on every call.
				String _setval = "skill3Level";
				double _setvalnumber = (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level") + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY),
						_tag -> _tag.putDouble(_setval, _setvalnumber));
			}
			// Creative players are not charged. A null game type, returned for non-players or a
			// missing client player-list entry, is not CREATIVE, so those entities take the normal
			// charge.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// For a survival player this matches the other branches: from level 9 at cost 10,
				// the level becomes 10 and 100 points are taken.
				_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints
						- GolemCommonConfiguration.GOLEMCOST.get()
								* (entity instanceof Player _plr && _plr.containerMenu instanceof CreracesModMenus.MenuAccessor ? ((Slot) ((CreracesModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).getItem() : ItemStack.EMPTY)
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("skill3Level");
				_vars.syncPlayerVariables(entity);
			}
		}
		// Runs on every call with a non-null entity, including when slot 0 holds another item or
		// the points were too few.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}

	/**
	 * Returns the game mode from the server-side mode manager for a ServerPlayer, or from the
	 * client's player-list entry found by profile id for a client-side Player, and null in every
	 * other case.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity.level().isClientSide() && entity instanceof Player _player) {
			// Minecraft.getInstance is client-side, and this branch is reached only when the
			// entity's level is client side.
			PlayerInfo _npi = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			// The player list may have no entry for this id; null is returned then.
			return _npi != null ? _npi.getGameMode() : null;
		}
		return null;
	}
}
