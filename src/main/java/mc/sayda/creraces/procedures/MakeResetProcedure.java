/*
 * Resets a command's "target" entity to a state with no race. It clears effects, removes flight
 * outside creative and spectator mode, and zeroes or restores the race fields in the mod's
 * per-player variables. It also returns race attributes to fixed base values, refills health and
 * food, and runs other mods' commands when they are loaded and enabled in config. The target is
 * read from the command context on every use through commandParameterEntity, while the entity
 * parameter is only null-checked and passed on to ResetRaceAttributesProcedure. The race-specific
 * attribute fixes read IsRace before it is zeroed, so they must stay ahead of the variable reset.
 * The run ends with a server-wide notice, an optional datapack function, an optional chest addon
 * re-equip and closing the target's open menu.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Optional;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;

public class MakeResetProcedure {
	/**
	 * The entity to reset is always the "target" command argument, not entity; world and x, y, z
	 * serve only the scale command and the broadcast. A null entity turns the whole reset into a
	 * no-op, even when a target was given.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Removes every active effect on a living target, beneficial ones included, before any
		// other state is changed.
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt) {
			_livEnt.removeAllEffects();
		}
// Flight is taken away only when the target's game mode is neither spectator nor creative. For a
// non-player target both lookups return null, null compares unequal to both modes, and the Player
// checks inside then skip the body.
if (new Object() {
	// Resolves a game mode in one of two ways. On the server it asks ServerPlayer's game mode
	// manager. On a client it reads the connection's PlayerInfo entry for the player's profile id.
	// Any other case, including a client player with no PlayerInfo entry, yields null.
	public GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		if (entity instanceof Player _player && _player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}.getEntityGameType(commandParameterEntity(arguments, "target")) != GameType.SPECTATOR
				&& new Object() {
	// Same lookup as above, built as a second anonymous object for the creative comparison, so the
	// target is resolved and checked again.
	public GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		if (entity instanceof Player _player && _player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}.getEntityGameType(commandParameterEntity(arguments, "target")) != GameType.CREATIVE) {
			// Both mayfly and flying are cleared, and each change is followed by onUpdateAbilities
			// so the updated abilities are sent to the player's client.
			if (commandParameterEntity(arguments, "target") instanceof Player _player) {
				_player.getAbilities().mayfly = false;
				_player.onUpdateAbilities();
			}
			if (commandParameterEntity(arguments, "target") instanceof Player _player) {
				_player.getAbilities().flying = false;
				_player.onUpdateAbilities();
			}
		}
		{
			// Every block from here fetches the PLAYER_VARIABLES attachment from the target
			// afresh, writes one field and then calls syncPlayerVariables with the target, so each
			// field gets its own sync call.
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.HasChoosenRace = false;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.HasChoosenSubRace = false;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		// Race id 19 gets its max health base value put back to 20. This must run while IsRace
		// still holds the old id, before it is zeroed below. Example: an IsRace 19 target with
		// base max health 40 ends with base 20, and the later health refill then fills to 20 plus
		// any modifiers.
		if ((commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 19) {
			if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
		}
		// Race ids 16 and 13 get the base value of attack damage and of the mod's DEFENSE
		// attribute set to 1. The hasAttribute checks skip any entity whose attribute map lacks
		// either one.
		if ((commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 16
				|| (commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 13) {
			if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1);
			if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.DEFENSE))
				_livEnt.getAttribute(CreracesModAttributes.DEFENSE).setBaseValue(1);
		}
		{
			// IsRace is zeroed only after the race-specific checks above have read it; moving this
			// earlier would make those checks never match.
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.PassiveStacks = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceAbilityToggle = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceAbilityKeep = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			// Size is the one numeric field here reset to 1; the surrounding numeric fields all go
			// to 0.
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Size = 1;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.SkillSelect = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			// The dx, dy, dz, px, py, pz and TempValue1 to TempValue4 fields are each set to 0 in
			// turn, each followed by its own sync call.
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.dx = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.dy = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.dz = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.px = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.py = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.pz = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.TempValue1 = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.TempValue2 = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.TempValue3 = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.TempValue4 = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Karma = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		// Cooldown and resource maximum attributes return to fixed base values: 100 for the
		// passive cooldown and each of the four ability cooldowns, 500 for mana, 100 for rage, 200
		// for energy and 100 for grit. Only the base value changes, so modifiers on these
		// attributes stay in place.
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livEnt.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(100);
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livEnt.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(100);
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livEnt.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(100);
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livEnt.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(100);
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livEnt.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(100);
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_MANA))
			_livEnt.getAttribute(CreracesModAttributes.MAX_RACE_MANA).setBaseValue(500);
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_RAGE))
			_livEnt.getAttribute(CreracesModAttributes.MAX_RACE_RAGE).setBaseValue(100);
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_ENERGY))
			_livEnt.getAttribute(CreracesModAttributes.MAX_RACE_ENERGY).setBaseValue(200);
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_GRIT))
			_livEnt.getAttribute(CreracesModAttributes.MAX_RACE_GRIT).setBaseValue(100);
		{
			// The running cooldown counters are zeroed after their maximum attributes have been
			// reset above.
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.PassiveCooldown = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.UltimateCooldown = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.UltimateCooldown2 = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.PocketSize = 0;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			// ShowRaceOverlay is the one flag set to true in this run; the other flags are
			// cleared.
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ShowRaceOverlay = true;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.HasPocket = false;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.HumanCheck = false;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			// RaceString becomes "None" while raceStyle below becomes "none"; the two differ only
			// in case, so any code comparing them must match case exactly.
			_vars.RaceString = "None";
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.raceStyle = "none";
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		// With twilight_lib loaded, its addons clear and unmorph commands run as the target. Each
		// runs at permission level 4 with CommandSource.NULL, so its feedback is dropped. @s
		// resolves to the target because the target is the source's entity. On a client level or
		// without a server the command is skipped.
		if (ModList.get().isLoaded("twilight_lib")) {
			{
				Entity _ent = commandParameterEntity(arguments, "target");
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"twilightlib addons clear @s");
			}
			{
				Entity _ent = commandParameterEntity(arguments, "target");
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"twilightlib unmorph @s");
			}
		}
		// The trinkets command runs only when the ICARUS config flag is on and the icarus mod is
		// loaded. It sets slot 0 of the chest cape group to air, executing as the target so
		// @s-free arguments apply to that player.
		if ((boolean) CreracesCommonConfiguration.ICARUS.get() && ModList.get().isLoaded("icarus")) {
			{
				Entity _ent = commandParameterEntity(arguments, "target");
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"trinkets set chest cape 0 air");
			}
		}
		// Gravity is switched back on before health is refilled. Health is set to the max health
		// as it stands at this point, which already includes the race 19 base reset above.
		commandParameterEntity(arguments, "target").setNoGravity(false);
		if (commandParameterEntity(arguments, "target") instanceof LivingEntity _entity)
			_entity.setHealth((float) ((commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
		// Saturation and food level are both set to 20; saturation is set first, then the food
		// level.
		if (commandParameterEntity(arguments, "target") instanceof Player _player)
			_player.getFoodData().setSaturation(20);
		if (commandParameterEntity(arguments, "target") instanceof Player _player)
			_player.getFoodData().setFoodLevel((int) 20);
		// The scale reset runs only on a server level. Its source sits at x, y, z with no entity
		// and suppressed output, so the target is named by its UUID string rather than by @s.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					("scale reset " + commandParameterEntity(arguments, "target").getStringUUID()));
		// Receives the original entity together with the context, not the resolved target; it runs
		// after the scale reset and the health refill.
		ResetRaceAttributesProcedure.execute(arguments, entity);
		{
			// Also writes 0 as a double under the persistent NBT key "isRace". This is separate
			// from the IsRace field in the PLAYER_VARIABLES attachment, which was zeroed earlier.
			final String _tagName = "isRace";
			final double _tagValue = (double) (0);
			commandParameterEntity(arguments, "target").getPersistentData().putDouble(_tagName, _tagValue);
		}
		// On the server, every player receives "<target display name> got their race reset" as a
		// system chat message; false keeps it out of the action bar overlay.
		if (!world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((commandParameterEntity(arguments, "target").getDisplayName().getString() + " got their race reset")),
					false);
		{
			// Runs the datapack function creraces:make_reset with the target's own command source
			// stack if the server knows that function. When no such function exists, the Optional
			// is empty and nothing runs.
			Entity _ent = commandParameterEntity(arguments, "target");
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_reset"));
				if (_fopt.isPresent())
					_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
			}
		}
		// Re-equips the chest addon only when both the GSYSTEM and RACEADDONS config flags are on
		// and the target's gState equals 1. It comes after the addon clear above; reversing that
		// order would let the clear undo the equip.
		if ((boolean) CreracesCommonConfiguration.GSYSTEM.get()
				&& (boolean) CreracesCommonConfiguration.RACEADDONS.get()
				&& (commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES).gState) == 1) {
			{
				Entity _ent = commandParameterEntity(arguments, "target");
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"twilightlib addons equip chest @s true");
			}
		}
		// Closes whatever container menu the player has open as the last step, after all state has
		// been reset.
		if (commandParameterEntity(arguments, "target") instanceof Player _player)
			_player.closeContainer();
	}

	/**
	 * Resolves the named argument from the context on each call rather than caching it. If
	 * EntityArgument throws CommandSyntaxException, for example when the selector matches no
	 * entity, the stack trace is printed and null is returned.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.getEntity(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		return null;
	}
}
