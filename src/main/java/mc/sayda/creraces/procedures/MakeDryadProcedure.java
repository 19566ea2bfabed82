/*
 * Turns an entity into a Dryad by writing race fields into its player-variables attachment, adding
 * permanent attribute modifiers, setting cooldown attribute bases from the Nymph config, and
 * granting the played_nymph and played_dryad advancements. Steps that should happen only once
 * (announcement, addon equipment, effect, sapling, init function) sit behind the HasChoosenRace
 * flag, which is set to true at the end of that block, so later calls only re-apply stats. The
 * make_dryad datapack function runs on every call, as the last step.
 */
package mc.sayda.creraces.procedures;

import java.util.Optional;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MakeDryadProcedure {
	/**
	 * The entity must be a LivingEntity, because the modifier steps cast it without checking; a
	 * null entity returns before anything is changed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each block re-reads the attachment, changes one field, and syncs it. IsRace 9.3
			// marks a Dryad here. Faction, RaceRanking and ResourceBar are each set to 1.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 9.3;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 1;
			_vars.syncPlayerVariables(entity);
		}
		// hasModifier matches only by id, so the amount passed in the check is ignored. If a
		// race_health modifier already exists, even with another race's amount, it is kept and not
		// replaced. The configured health is rounded, so 7.6 becomes an 8 point bonus.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse(("creraces:race_health").toLowerCase(java.util.Locale.ENGLISH)),
						Math.round((NymphCommonConfiguration.DRYADHP.get())),
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:race_health").toLowerCase(java.util.Locale.ENGLISH)),
							Math.round((NymphCommonConfiguration.DRYADHP.get())),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Same id-only guard. The fixed +60 luck and the -1 attack damage below are added only
		// when no modifier with that id exists yet.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse(("creraces:race_luck").toLowerCase(java.util.Locale.ENGLISH)), (60),
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:race_luck").toLowerCase(java.util.Locale.ENGLISH)), (60),
							AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse(("creraces:race_attack").toLowerCase(java.util.Locale.ENGLISH)), (-1),
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:race_attack").toLowerCase(java.util.Locale.ENGLISH)),
							(-1), AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width use the config values unrounded, so fractional sizes pass through
		// unchanged.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).hasModifier(new AttributeModifier(
				ResourceLocation.parse(("creraces:race_height").toLowerCase(java.util.Locale.ENGLISH)),
				(NymphCommonConfiguration.DRYADHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse(("creraces:race_height").toLowerCase(java.util.Locale.ENGLISH)),
					(NymphCommonConfiguration.DRYADHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).hasModifier(new AttributeModifier(
				ResourceLocation.parse(("creraces:race_width").toLowerCase(java.util.Locale.ENGLISH)),
				(NymphCommonConfiguration.DRYADWIDTH.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse(("creraces:race_width").toLowerCase(java.util.Locale.ENGLISH)),
					(NymphCommonConfiguration.DRYADWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Unlike the modifiers, the cooldown maxima overwrite the base value on every call, so a
		// config change takes effect the next time this runs. An entity that lacks the attribute
		// is skipped.
		if (entity instanceof LivingEntity livingEntity1 && livingEntity1.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)) {
			livingEntity1.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue((NymphCommonConfiguration.DRYADPASSIVE.get()));
		}
		if (entity instanceof LivingEntity livingEntity2 && livingEntity2.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD)) {
			livingEntity2.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue((NymphCommonConfiguration.DRYADA1.get()));
		}
		if (entity instanceof LivingEntity livingEntity3 && livingEntity3.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD)) {
			livingEntity3.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue((NymphCommonConfiguration.DRYADA2.get()));
		}
		if (entity instanceof LivingEntity livingEntity4 && livingEntity4.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD)) {
			livingEntity4.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue((NymphCommonConfiguration.DRYADA3.get()));
		}
		if (entity instanceof LivingEntity livingEntity5 && livingEntity5.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD)) {
			livingEntity5.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue((NymphCommonConfiguration.DRYADA4.get()));
		}
		// Awards every remaining criterion so the advancement completes at once. This is skipped
		// if the advancement is not loaded or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_nymph"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Same completion logic for the Dryad-specific advancement, granted alongside the shared
		// Nymph one.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_dryad"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Everything in this block runs only while HasChoosenRace is false. Because the flag is
		// set at the end of the block, repeated calls never re-announce or re-give items.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Dryad (Nymphs)")), false);
			// Runs only when the race-addons option is enabled. Each command runs as the entity at
			// permission level 4, and the NULL command source throws away its output.
			if (CreracesCommonConfiguration.RACEADDONS.get()) {
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// "@s" resolves to the entity because that entity is passed into the
						// command source stack.
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"twilightlib addons equip chest @s true");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"twilightlib addons equip dryad_body @s true");
					}
				}
			}
			// 6000 ticks is five minutes at the normal 20 ticks per second. The effect has
			// amplifier 0, and both false flags turn off the ambient style and particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.CALL_DRYAD, 6000, 0, false, false));
			if (entity instanceof Player _player) {
				// A new stack already has a count of one, so the copy and setCount leave exactly
				// one sapling.
				ItemStack _setstack = new ItemStack((CreracesModBlocks.DRYAD_SAPLING.get())).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// The init function runs only if a datapack supplies it; when it is absent the
					// step is skipped without error.
					Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_dryad_init"));
					if (_fopt.isPresent()) {
						_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
					}
				}
			}
			// Closes whatever container screen the player has open, for example the menu used to
			// choose a race.
			if (entity instanceof Player player) {
                player.closeContainer();
            }
			{
				// Set after all the one-time steps, so an exception earlier in the block leaves
				// the flag false and the steps can run again.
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
			// Runs on every call, whether or not this is the first time the race is chosen, after
			// all stat and flag changes are done.
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_dryad"));
				if (_fopt.isPresent()) {
					_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
				}
			}
		}
	}
}
