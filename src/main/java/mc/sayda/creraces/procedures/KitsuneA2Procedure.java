/*
 * Toggles the Kitsune fox form on the RaceAbilityToggle flag. Turning it on adds a long hidden
 * Speed II effect and morphs the player; turning it off removes Speed, unmorphs and sets
 * RaceUpdate. The flag flips and is synced whether or not the twilight_lib command can run, and
 * the A2 cooldown starts in both cases.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.ModList;

public class KitsuneA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Fox Form toggle: a swift fox in the player's raceStyle colour (the morph needs twilight_lib)
		String command;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1000000, 1, false, false));
			// The morph id ends with the player's raceStyle, so each style needs its own
			// kitsune_fox_ morph.
			command = "twilightlib morph kitsune_fox_" + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyle + " @s";
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceAbilityToggle = 1;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Fox Form is now \u00A7aEnabled"), true);
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.MOVEMENT_SPEED);
			command = "twilightlib unmorph @s";
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceAbilityToggle = 0;
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Fox Form is now \u00A7cDisabled"), true);
		}
		// The command runs only when twilight_lib is present and only on the server. It uses a
		// permission-4 source at the entity's position with the entity as executor, so @s resolves
		// to this player.
		if (ModList.get().isLoaded("twilight_lib") && !entity.level().isClientSide() && entity.getServer() != null)
			entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(),
					entity.level() instanceof ServerLevel _level ? _level : null, 4, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity), command);
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
