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

/**
 * Ranks up the skill4Level stored on the item in slot 0 of the open menu, charging SkillPoints by
 * the golem cost. The core item's tier caps the level: CORE_1 at 2, CORE_2 at 4, CORE_3 at 6,
 * CORE_4 at 8, and CORE_5 has no cap.
 */
public class Skill4RankupProcedure {
	/**
	 * With no menu exposing slots, or no core in slot 0, nothing is ranked up, but the golem
	 * attribute update at the end still runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A stack with no skill4Level tag reads as 0, so a fresh core starts at level 0 and its
		// first rank costs GOLEMCOST × 1.
		if ((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4 ? _menuSlotSkill4.getSlots().get((int) 0).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_1.get()) {
			// The check "< 2" lets level 1 rise to 2 and then stops. The price is GOLEMCOST ×
			// (current level + 1). For example, with a cost of 3 at level 1, it needs 6 points.
			if ((((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
					? _menuSlotSkill4.getSlots().get((int) 0).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level") < 2)
					&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
							* ((((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
							? _menuSlotSkill4.getSlots().get((int) 0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level")) + 1))) {
				{
					String _setval = "skill4Level";
					// This is the old level plus one. It is written back as a double to match how
					// it is read.
					double _setnum = (((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
							? _menuSlotSkill4.getSlots().get((int) 0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level")) + 1;
					// The tag is updated before the points are deducted. The deduction below reads
					// skill4Level again and must see this new value.
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
									? _menuSlotSkill4.getSlots().get((int) 0).getItem()
									: ItemStack.EMPTY),
							_tag -> _tag.putDouble(_setval, _setnum));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Reads the level after the update, so GOLEMCOST × new level equals the price
					// checked above. With a cost of 3 going from 1 to 2, it takes 6 points. If the
					// update came after this line, it would take only 3.
					_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints
							- GolemCommonConfiguration.GOLEMCOST.get() * (((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
									? _menuSlotSkill4.getSlots().get((int) 0).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level"));
					// Syncs the changed SkillPoints so the other side sees the new balance.
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4 ? _menuSlotSkill4.getSlots().get((int) 0).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_2.get()) {
			// Same steps as CORE_1, with the cap raised to 4.
			if ((((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
					? _menuSlotSkill4.getSlots().get((int) 0).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level") < 4)
					&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
							* ((((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
							? _menuSlotSkill4.getSlots().get((int) 0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level")) + 1))) {
				{
					String _setval = "skill4Level";
					double _setnum = (((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
							? _menuSlotSkill4.getSlots().get((int) 0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level")) + 1;
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
									? _menuSlotSkill4.getSlots().get((int) 0).getItem()
									: ItemStack.EMPTY),
							_tag -> _tag.putDouble(_setval, _setnum));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints
							- GolemCommonConfiguration.GOLEMCOST.get() * (((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
									? _menuSlotSkill4.getSlots().get((int) 0).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level"));
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4 ? _menuSlotSkill4.getSlots().get((int) 0).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_3.get()) {
			// Same steps as CORE_1, with the cap raised to 6.
			if ((((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
					? _menuSlotSkill4.getSlots().get((int) 0).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level") < 6)
					&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
							* ((((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
							? _menuSlotSkill4.getSlots().get((int) 0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level")) + 1))) {
				{
					String _setval = "skill4Level";
					double _setnum = (((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
							? _menuSlotSkill4.getSlots().get((int) 0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level")) + 1;
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
									? _menuSlotSkill4.getSlots().get((int) 0).getItem()
									: ItemStack.EMPTY),
							_tag -> _tag.putDouble(_setval, _setnum));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints
							- GolemCommonConfiguration.GOLEMCOST.get() * (((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
									? _menuSlotSkill4.getSlots().get((int) 0).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level"));
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4 ? _menuSlotSkill4.getSlots().get((int) 0).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_4.get()) {
			// Same steps as CORE_1, with the cap raised to 8.
			if ((((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
					? _menuSlotSkill4.getSlots().get((int) 0).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level") < 8)
					&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
							* ((((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
							? _menuSlotSkill4.getSlots().get((int) 0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level")) + 1))) {
				{
					String _setval = "skill4Level";
					double _setnum = (((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
							? _menuSlotSkill4.getSlots().get((int) 0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level")) + 1;
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
									? _menuSlotSkill4.getSlots().get((int) 0).getItem()
									: ItemStack.EMPTY),
							_tag -> _tag.putDouble(_setval, _setnum));
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints
							- GolemCommonConfiguration.GOLEMCOST.get() * (((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
									? _menuSlotSkill4.getSlots().get((int) 0).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level"));
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4 ? _menuSlotSkill4.getSlots().get((int) 0).getItem() : ItemStack.EMPTY)
				.getItem() == CreracesModItems.CORE_5.get()) {
			// CORE_5 has no level cap. In creative mode it ranks up without checking SkillPoints.
			// Elsewhere it still needs GOLEMCOST × (level + 1).
			if (getEntityGameType(entity) == GameType.CREATIVE || entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
					* ((((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
					? _menuSlotSkill4.getSlots().get((int) 0).getItem()
					: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level")) + 1)) {
			{
				String _setval = "skill4Level";
				// As in the other tiers, the new level is written before any deduction, so the
				// cost is reckoned on the raised level.
				double _setnum = (((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
						? _menuSlotSkill4.getSlots().get((int) 0).getItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level")) + 1;
				CustomData.update(DataComponents.CUSTOM_DATA,
						(entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
								? _menuSlotSkill4.getSlots().get((int) 0).getItem()
								: ItemStack.EMPTY),
						_tag -> _tag.putDouble(_setval, _setnum));
			}
			// Creative players are not charged. A null game mode, from a non-player or an unknown
			// client entry, is not CREATIVE, so it pays.
			if (getEntityGameType(entity) != GameType.CREATIVE) {
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.SkillPoints = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints
						- GolemCommonConfiguration.GOLEMCOST.get() * (((entity instanceof Player _plrSlotSkill4 && _plrSlotSkill4.containerMenu instanceof CreracesModMenus.MenuAccessor _menuSlotSkill4
								? _menuSlotSkill4.getSlots().get((int) 0).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("skill4Level"));
				_vars.syncPlayerVariables(entity);
			}
			}
		}
		// This runs on every call, whether or not a rank was bought, so attributes follow the
		// item's current level.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}

	/**
	 * Returns the entity's game mode, or null when it cannot be found.
	 */
	private static GameType getEntityGameType(Entity entity) {
		// On the server the mode comes from the player's own game mode manager.
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.gameMode.getGameModeForPlayer();
		} else if (entity instanceof Player player && player.level().isClientSide()) {
			// On the client the mode is looked up in the connection's player list by profile id.
			// The list can lack the entry, hence the null check.
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			return playerInfo != null ? playerInfo.getGameMode() : null;
		}
		// Any entity that is not a player gets null.
		return null;
	}
}
