/*
 * Turns an entity into the Ratkin race and applies that race's stats, on first selection and on
 * later calls alike. It writes race id 13, faction 3 and ranking 1 into the player-variable
 * attachment, adds permanent modifiers keyed by id, and sets the ability cooldown maxima from
 * RatkinCommonConfiguration. It also completes the played_ratkin advancement. Steps guarded by
 * HasChoosenRace run only while that flag is false, and the make_ratkin function then runs on
 * every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeRatkinProcedure {
	/**
	 * entity must be a LivingEntity, because the attribute blocks cast it without checking. world
	 * is used only for the client/server check before the broadcast.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each field gets its own fetch-and-sync block, so three sync calls are made before
			// any attribute changes.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 13.000000000000000;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 3;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1;
			_vars.syncPlayerVariables(entity);
		}
		// The check matches only the id, so a repeat call adds no second modifier and keeps the
		// amount from the first call. Health is rounded first, so a configured 2.5 gives a bonus
		// of 3.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
						Math.round(RatkinCommonConfiguration.RATKINHP.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), Math.round(RatkinCommonConfiguration.RATKINHP.get()),
					AttributeModifier.Operation.ADD_VALUE));
		}
		// The height and width offsets come from the config unrounded, and share the race_height
		// and race_width ids with the other races.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),
						RatkinCommonConfiguration.RATKINHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), RatkinCommonConfiguration.RATKINHEIGHT.get(),
					AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),
						RatkinCommonConfiguration.RATKINWIDTH.get(), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), RatkinCommonConfiguration.RATKINWIDTH.get(),
					AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)), -0.2,
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)), -0.2, AttributeModifier.Operation.ADD_VALUE));
		}
		// Mining speed gains a flat 0.5, added to the base before any multipliers. The ids
		// race_defense and race_mining keep these from stacking on repeat calls.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.MINING_SPEED)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_mining".toLowerCase(Locale.ENGLISH)), 0.5,
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MINING_SPEED).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_mining".toLowerCase(Locale.ENGLISH)), 0.5, AttributeModifier.Operation.ADD_VALUE));
		}
		// The cooldown maxima overwrite the base value, so repeated calls give the same result.
		// Any attribute the entity lacks is skipped.
		if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livingEntity6.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(RatkinCommonConfiguration.RATKINPASSIVE.get());
		if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livingEntity8.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(RatkinCommonConfiguration.RATKINA1.get());
		if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livingEntity10.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(RatkinCommonConfiguration.RATKINA2.get());
		if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livingEntity12.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(RatkinCommonConfiguration.RATKINA3.get());
		if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livingEntity14.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(RatkinCommonConfiguration.RATKINA4.get());
		// Gives every remaining criterion of creraces:played_ratkin, which completes it. Nothing
		// happens if the advancement is not loaded or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_ratkin"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// HasChoosenRace is read here and set at the end of this branch, so the broadcast, the
		// init function and closing the container happen only on the first selection.
		if (!(((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace))) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal(((entity.getDisplayName().getString() + " is now a Ratkin"))), false);
			// Runs the optional make_ratkin_init function as the entity, and only on the server. A
			// missing function is skipped.
			if (!entity.level().isClientSide() && entity.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> _fopt = entity.getServer().getFunctions()
						.get(ResourceLocation.parse("creraces:make_ratkin_init"));
				if (_fopt.isPresent())
					entity.getServer().getFunctions().execute(_fopt.get(), entity.createCommandSourceStack());
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Setting the flags after the first-time steps keeps this branch from running
				// again. RaceUpdate is raised together with HasChoosenRace.
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Runs make_ratkin on every call, after any first-time setup, with the entity as the
		// command source.
		if (!entity.level().isClientSide() && entity.getServer() != null) {
			Optional<CommandFunction<CommandSourceStack>> _fopt = entity.getServer().getFunctions()
					.get(ResourceLocation.parse("creraces:make_ratkin"));
			if (_fopt.isPresent())
				entity.getServer().getFunctions().execute(_fopt.get(), entity.createCommandSourceStack());
		}
	}
}
