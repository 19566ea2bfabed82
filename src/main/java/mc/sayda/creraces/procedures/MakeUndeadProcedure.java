/*
 * Turns the given entity into the Undead race. It writes race values into the entity's attached
 * player variables, adds race attribute modifiers and sets ability cooldown bases from the undead
 * configuration, then completes an advancement. Every variable write is followed by its own sync
 * call. A first-time block, gated by HasChoosenRace, announces the change, resets Soul, rolls dz
 * and runs an init datapack function, then sets HasChoosenRace so that block does not run again.
 * The creraces:make_undead function runs on every call, after everything else.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeUndeadProcedure {
	/**
	 * Returns at once for a null entity. Past that point the entity must be a LivingEntity with
	 * health, height and width attributes, because those three steps cast and call without
	 * checking.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each block fetches the attachment fresh, sets one field and syncs it, so the six
			// values below go out in six separate syncs.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 4;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 3;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// dx and dy are refreshed from the config on every call, not only the first. A changed
			// REMAINSCAP or UNDEADCAP therefore reaches the player the next time this runs.
			_vars.dx = (double) UndeadCommonConfiguration.REMAINSCAP.get();
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.dy = (double) UndeadCommonConfiguration.UNDEADCAP.get();
			_vars.syncPlayerVariables(entity);
		}
		// hasModifier compares only the id race_health, so the amount built for the check does not
		// matter. Any existing race_health modifier, whatever its amount, blocks adding this one.
		// The amount is rounded to a whole number first: an UNDEADHP of 6.4 becomes 6 and 6.5
		// becomes 7.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse(("creraces:race_health").toLowerCase(Locale.ENGLISH)),
						Math.round((double) UndeadCommonConfiguration.UNDEADHP.get()),
						AttributeModifier.Operation.ADD_VALUE)
						.id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:race_health").toLowerCase(Locale.ENGLISH)),
							Math.round((double) UndeadCommonConfiguration.UNDEADHP.get()),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width use their configured values unrounded, under the ids race_height and
		// race_width. They follow the same only-if-absent rule as health.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse(("creraces:race_height").toLowerCase(Locale.ENGLISH)),
						((double) UndeadCommonConfiguration.UNDEADHEIGHT.get()),
						AttributeModifier.Operation.ADD_VALUE)
						.id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:race_height").toLowerCase(Locale.ENGLISH)),
							((double) UndeadCommonConfiguration.UNDEADHEIGHT.get()),
							AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse(("creraces:race_width").toLowerCase(Locale.ENGLISH)),
						((double) UndeadCommonConfiguration.UNDEADWIDTH.get()),
						AttributeModifier.Operation.ADD_VALUE)
						.id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:race_width").toLowerCase(Locale.ENGLISH)),
							((double) UndeadCommonConfiguration.UNDEADWIDTH.get()),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Cooldown maxima are set as base values, not as modifiers, so each call overwrites them
		// with the current config. An entity lacking one of these attributes skips just that line.
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_entity.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue((double) UndeadCommonConfiguration.UNDEADPASSIVE.get());
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_entity.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue((double) UndeadCommonConfiguration.UNDEADA1.get());
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_entity.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue((double) UndeadCommonConfiguration.UNDEADA2.get());
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_entity.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue((double) UndeadCommonConfiguration.UNDEADA3.get());
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_entity.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue((double) UndeadCommonConfiguration.UNDEADA4.get());
		// Awards every remaining criterion of played_undead, which completes the advancement.
		// Nothing happens if the advancement is not loaded or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_undead"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The first-time setup runs only while HasChoosenRace is false. Later calls skip straight
		// to the final function.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			if (!world.isClientSide() && world.getServer() != null) {
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal(entity.getDisplayName().getString() + " is now a Undead"), false);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Soul is reset to 0 only on this first pass, so later calls keep whatever Soul
				// the player has gained.
				_vars.Soul = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Mth.nextInt is inclusive at both ends, so dz is one of 1999 whole numbers from
				// -999 to 999. A new RandomSource is created just for this one draw.
				_vars.dz = Mth.nextInt(RandomSource.create(), -999, 999);
				_vars.syncPlayerVariables(entity);
			}
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// Runs creraces:make_undead_init with the entity as the command source, on the
					// server only. If no function with that id is loaded, nothing happens.
					Optional<CommandFunction<CommandSourceStack>> _funcOpt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_undead_init"));
					if (_funcOpt.isPresent()) {
						_ent.getServer().getFunctions().execute(_funcOpt.get(), _ent.createCommandSourceStack());
					}
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// HasChoosenRace is set only after the init function and container close. This
				// keeps the whole first-time block to at most one run while the flag stays true.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			// Runs on every call, including repeats after the race is chosen. It comes last, so it
			// sees the variables and attributes already set above.
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> _funcOpt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_undead"));
				if (_funcOpt.isPresent()) {
					_ent.getServer().getFunctions().execute(_funcOpt.get(), _ent.createCommandSourceStack());
				}
			}
		}
	}
}
