/*
 * Turns an entity into the orc race: it records race id 16.0, faction 2.0 and resource bar 2 in
 * the synced player variables, adds id-keyed size and health modifiers, sets cooldown bases from
 * the orc config, and grants the race advancement. On a first race choice, detected by
 * HasChoosenRace being false, it also announces the race, runs the one-time init function and
 * closes any open container before setting the chosen and update flags. The make_orc function runs
 * after that, on every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.OrcCommonConfiguration;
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

public class MakeOrcProcedure {
	/**
	 * No position parameters are taken; a null entity returns at once, before any variable is
	 * touched.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each of the three writes re-reads the attachment and syncs separately, so the client
			// receives three updates in a row.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 16.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 2;
			_vars.syncPlayerVariables(entity);
		}
		// The id alone decides: when a race_health modifier is already present, whatever its
		// amount, the orc value is not applied. ORCHP is rounded first, so 5.5 becomes 6 and 5.4
		// becomes 5.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.MAX_HEALTH) : null).hasModifier(
				new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), Math.round(((Double) OrcCommonConfiguration.ORCHP.get()).doubleValue()),
						AttributeModifier.Operation.ADD_VALUE).id())))
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.MAX_HEALTH) : null).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), Math.round(((Double) OrcCommonConfiguration.ORCHP.get()).doubleValue()), AttributeModifier.Operation.ADD_VALUE));
		// Height and width use the config values as they are, without rounding, and no speed
		// modifier is added for this race.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.HEIGHT) : null).hasModifier(new AttributeModifier(
				ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), (Double) OrcCommonConfiguration.ORCHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE).id())))
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.HEIGHT) : null)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), (Double) OrcCommonConfiguration.ORCHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.WIDTH) : null).hasModifier(new AttributeModifier(
				ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), (Double) OrcCommonConfiguration.ORCWIDTH.get(), AttributeModifier.Operation.ADD_VALUE).id())))
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.WIDTH) : null)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), (Double) OrcCommonConfiguration.ORCWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		// Base values, unlike the modifiers, are replaced on every call; an entity without a given
		// cooldown attribute just skips that one.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livingEntity0.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue((Double) OrcCommonConfiguration.ORCPASSIVE.get());
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livingEntity1.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue((Double) OrcCommonConfiguration.ORCA1.get());
		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livingEntity2.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue((Double) OrcCommonConfiguration.ORCA2.get());
		if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livingEntity3.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue((Double) OrcCommonConfiguration.ORCA3.get());
		if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livingEntity4.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue((Double) OrcCommonConfiguration.ORCA4.get());
		// A missing advancement yields null and is skipped; otherwise all remaining criteria are
		// awarded, so it ends up done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_orc"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Orc")), false);
			{
				// The init function runs only on the server, as the entity through its own command
				// source; when the function isn't loaded nothing happens.
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					Optional<CommandFunction<CommandSourceStack>> _ofcommandfunction = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_orc_init"));
					if (_ofcommandfunction.isPresent()) {
						_ent.getServer().getFunctions().execute(_ofcommandfunction.get(), _ent.createCommandSourceStack());
					}
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// The flags come last, so if any earlier step throws, the first-choice block runs
				// again on the next call.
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
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> _ofcommandfunction = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_orc"));
				if (_ofcommandfunction.isPresent()) {
					_ent.getServer().getFunctions().execute(_ofcommandfunction.get(), _ent.createCommandSourceStack());
				}
			}
		}
	}
}
