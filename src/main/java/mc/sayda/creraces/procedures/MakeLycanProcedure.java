/*
 * Turns an entity into a Lycanthrope by writing race and faction to its synced player variables,
 * adding race modifiers to max health, height and width, and setting five cooldown base values
 * from LycanthropeCommonConfiguration. A server player then completes the lycanthrope advancement.
 * The one-time steps (announcement, init function, closing the open container, raising the
 * chosen-race flags) are gated by HasChoosenRace, which is set at the end of that block so repeat
 * calls skip it. The make_lycanthrope command function runs on each server-side call, after the
 * one-time steps.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.LycanthropeCommonConfiguration;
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

public class MakeLycanProcedure {
	/**
	 * Returns at once on a null entity. Later steps cast to LivingEntity without a check, so
	 * callers must pass a living entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each write fetches the attached PlayerVariables and syncs straight away, so IsRace
			// 10 and Faction 3 go out as two separate updates.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 10;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 3;
			_vars.syncPlayerVariables(entity);
		}
		// hasModifier compares only the id creraces:race_health, not the amount, so a race_health
		// modifier already present is kept as it is and a repeat call adds nothing. The configured
		// health is rounded to a whole number first: 5.6 becomes 6, 5.4 becomes 5.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), Math.round(((Double) LycanthropeCommonConfiguration.LYCANHP.get())), AttributeModifier.Operation.ADD_VALUE).id()))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), Math.round(((Double) LycanthropeCommonConfiguration.LYCANHP.get())), AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width use the same id-only check, with the configured values unrounded.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), (Double) LycanthropeCommonConfiguration.LYCANHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE).id()))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), (Double) LycanthropeCommonConfiguration.LYCANHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), (Double) LycanthropeCommonConfiguration.LYCANWIDTH.get(), AttributeModifier.Operation.ADD_VALUE).id()))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), (Double) LycanthropeCommonConfiguration.LYCANWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// Base values overwrite rather than stack, so repeat calls are harmless here. An entity
		// without the cooldown attribute is skipped instead of failing.
		if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MAX_PASSIVE_CD)
					.setBaseValue((Double) LycanthropeCommonConfiguration.LYCANPASSIVE.get());
		}
		if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD)) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MAX_A1_CD)
					.setBaseValue((Double) LycanthropeCommonConfiguration.LYCANA1.get());
		}
		if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD)) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MAX_A2_CD)
					.setBaseValue((Double) LycanthropeCommonConfiguration.LYCANA2.get());
		}
		if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD)) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MAX_A3_CD)
					.setBaseValue((Double) LycanthropeCommonConfiguration.LYCANA3.get());
		}
		if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD)) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MAX_A4_CD)
					.setBaseValue((Double) LycanthropeCommonConfiguration.LYCANA4.get());
		}
		if (entity instanceof ServerPlayer player) {
			// A null holder means no advancement with this id is loaded, and nothing is awarded.
			// Awarding every remaining criterion completes the advancement whatever criteria it
			// has.
			AdvancementHolder _adv = player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_lycanthrope"));
			if (_adv != null) {
				AdvancementProgress _ap = player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Only an entity that has not yet chosen a race enters this block.
		if (!(((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace))) {
			if (!(world.isClientSide()) && (world.getServer() != null))
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("" + entity.getDisplayName().getString() + " is now a Lycanthrope")), (false));
			{
				Entity _ent = entity;
				// The init function runs server-side with the entity's own command source; a
				// missing function is skipped silently.
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					Optional<CommandFunction<CommandSourceStack>> _mfun = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_lycanthrope_init"));
					if (_mfun.isPresent())
						_ent.getServer().getFunctions().execute(_mfun.get(), _ent.createCommandSourceStack());
				}
			}
			if (entity instanceof Player _player) {
				_player.closeContainer();
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Setting the flag only after the init steps is what stops a later call from
				// announcing and initializing again; RaceUpdate is raised with it.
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
				// Runs on every server-side call, first choice or not, and after the one-time
				// block, so it sees the updated flags.
				Optional<CommandFunction<CommandSourceStack>> _mfun = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_lycanthrope"));
				if (_mfun.isPresent())
					_ent.getServer().getFunctions().execute(_mfun.get(), _ent.createCommandSourceStack());
			}
		}
	}
}
