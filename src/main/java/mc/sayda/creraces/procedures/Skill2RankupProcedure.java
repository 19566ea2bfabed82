/*
 * Spends skill points to raise the "skill2Level" number kept in the custom data of the item in
 * slot 0 of the player's open menu, when that menu implements MenuAccessor. The item kind picks
 * the rule: CORE_1 to CORE_4 let the level climb to 2, 4, 6 and 8, while CORE_5 has no cap and
 * lets creative-mode players rank up without paying. Each rank-up costs GOLEMCOST times the new
 * level, so each step costs one GOLEMCOST more than the last. After whichever branch runs, or
 * none, GolemAttributeUpdateProcedure is called with the same world and entity.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class Skill2RankupProcedure {
	/**
	 * The slot-0 item is read again in every expression, so each check sees the stack as it is at
	 * that moment, including a tag written just before. A non-player, or a player whose open menu
	 * is not a MenuAccessor, yields ItemStack.EMPTY, which matches no core item, so only the
	 * attribute update runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// CORE_1 ranks up only if its stored level is below 2 and SkillPoints is at least
		// GOLEMCOST * (level + 1); a missing tag reads as level 0. With GOLEMCOST 3, level 1 needs
		// at least 6 points, and level 2 is refused by the cap whatever the points.
		if ((((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
				.getItem() == CreracesModItems.CORE_1.get()) && (
						((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
							? _menu.getSlots().get(0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
							.copyTag().getDouble("skill2Level") < 2)
						&& ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()*(((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
							? _menu.getSlots().get(0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
							.copyTag().getDouble("skill2Level")+1))		
		) {
			{
				String _tagName = "skill2Level";
				// The new level is computed once, before the update, so the lambda below captures
				// a fixed, effectively final value.
				double _tagValue = (((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
						? _menu.getSlots().get(0).getItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
						.copyTag().getDouble("skill2Level") + 1);
				// CustomData.update copies the stack's current tag, applies the put and stores the
				// result back on the stack, so other custom keys are kept.
				CustomData.update(DataComponents.CUSTOM_DATA,
						(entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY),
						_tag -> _tag.putDouble(_tagName, _tagValue));
			}
			{
				// The level is read after the write above, so it already holds the new level and
				// the charge equals the cost checked in the condition. Going from level 1 to 2
				// with GOLEMCOST 3 deducts 6. Doing this block before the tag write would charge
				// one step too little.
				final double _setval = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST.get()*
						(((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("skill2Level"));
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints = _setval;
					// The sync comes after the assignment so it carries the reduced total.
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		} else if ((((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
				.getItem() == CreracesModItems.CORE_2.get()) && (
						((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
							? _menu.getSlots().get(0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
							.copyTag().getDouble("skill2Level") < 4)
						&& ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()*(((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("skill2Level")+1))		
		) {
			{
				// CORE_2 follows the same write-then-charge order as CORE_1, with the level
				// stopping at 4.
				String _tagName = "skill2Level";
				double _tagValue = (((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
						? _menu.getSlots().get(0).getItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
						.copyTag().getDouble("skill2Level") + 1);
				CustomData.update(DataComponents.CUSTOM_DATA,
						(entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY),
						_tag -> _tag.putDouble(_tagName, _tagValue));
			}
			{
				final double _setval = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST.get()*
						(((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("skill2Level"));
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		} else if ((((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
				.getItem() == CreracesModItems.CORE_3.get()) && (
						((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
							? _menu.getSlots().get(0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
							.copyTag().getDouble("skill2Level") < 6)
						&& ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()*(((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("skill2Level")+1))		
		) {
			{
				// CORE_3 follows the same steps, with the level stopping at 6.
				String _tagName = "skill2Level";
				double _tagValue = (((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
						? _menu.getSlots().get(0).getItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
						.copyTag().getDouble("skill2Level") + 1);
				CustomData.update(DataComponents.CUSTOM_DATA,
						(entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY),
						_tag -> _tag.putDouble(_tagName, _tagValue));
			}
			{
				final double _setval = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST.get()*
						(((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("skill2Level"));
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		} else if ((((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
				.getItem() == CreracesModItems.CORE_4.get()) && (
						((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
							? _menu.getSlots().get(0).getItem()
							: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
							.copyTag().getDouble("skill2Level") < 8)
						&& ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()*(((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("skill2Level")+1))		
		) {
			{
				// CORE_4 follows the same steps, with the level stopping at 8.
				String _tagName = "skill2Level";
				double _tagValue = (((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
						? _menu.getSlots().get(0).getItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
						.copyTag().getDouble("skill2Level") + 1);
				CustomData.update(DataComponents.CUSTOM_DATA,
						(entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY),
						_tag -> _tag.putDouble(_tagName, _tagValue));
			}
			{
				final double _setval = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST.get()*
						(((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("skill2Level"));
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		} else if ((((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
				.getItem() == CreracesModItems.CORE_5.get()) && (getEntityGameType(entity) == GameType.CREATIVE
						|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()*(((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("skill2Level")+1))) {
			{
				// CORE_5 has no level cap, and the points check is skipped when getEntityGameType
				// reports CREATIVE. A null game mode never equals CREATIVE, so it falls back to
				// the points check.
				String _tagName = "skill2Level";
				double _tagValue = (((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
						? _menu.getSlots().get(0).getItem()
						: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
						.copyTag().getDouble("skill2Level") + 1);
				CustomData.update(DataComponents.CUSTOM_DATA,
						(entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY),
						_tag -> _tag.putDouble(_tagName, _tagValue));
			}
			{
				// Creative players keep their points; anyone else pays GOLEMCOST times the new
				// level, as in the capped branches.
				if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
					final double _setval = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST.get()*
							(((entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
									.copyTag().getDouble("skill2Level"));
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints = _setval;
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
		}
		// Runs on every call that passes the null check, whether or not a level was bought, so it
		// also runs after refused or non-matching attempts.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}

	/**
	 * Finds the game mode on either side: on the server it reads the ServerPlayer's game-mode
	 * manager, and on the client it looks the player up by profile id in the connection's player
	 * info.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.gameMode.getGameModeForPlayer();
		} else if (entity instanceof Player _player && _player.level().isClientSide()) {
			// A client player with no entry under that id gives null playerInfo and falls through
			// to the null return.
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		// Also reached for non-players and for server-side players that are not ServerPlayer;
		// callers compare with ==, so null counts as not creative.
		return null;
	}
}
