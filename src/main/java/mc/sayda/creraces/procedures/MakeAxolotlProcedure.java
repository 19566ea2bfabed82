/*
 * Turns an entity into the Axolotl race. It writes the race code, faction and ranking into the
 * synced player variables, adds permanent modifiers for health, luck and size, and sets ability
 * cooldown bases from the mermaid configuration. When the twilight_lib mod is loaded, its mining
 * penalty base is cleared. A server player also receives every remaining criterion of the
 * played_axolotl advancement. The first time a race is chosen, guarded by HasChoosenRace, the
 * change is announced, the init datapack function runs and the chosen and update flags are set;
 * the make_axolotl function runs on every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.ModList;

public class MakeAxolotlProcedure {
	/**
	 * Expects a LivingEntity that carries these attributes, since the casts throw for any other
	 * entity; a null entity returns at once with nothing changed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace, Faction and RaceRanking are written and synced one at a time, so the client
			// receives three separate updates.
			double _setval = 6.6;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceRanking = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The configured HP is added as is, without rounding. As with each modifier here, a
		// modifier already present with the same id is left untouched and the new amount is not
		// applied.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
						(double) MermaidCommonConfiguration.AXOLOTLHP.get(), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
							(double) MermaidCommonConfiguration.AXOLOTLHP.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// Luck gets a fixed +10 that does not come from configuration.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_luck".toLowerCase(Locale.ENGLISH)),

						10, AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_luck".toLowerCase(Locale.ENGLISH)),

							10, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),

						(double) MermaidCommonConfiguration.AXOLOTLHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),

							(double) MermaidCommonConfiguration.AXOLOTLHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),

						(double) MermaidCommonConfiguration.AXOLOTLWIDTH.get(), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),

							(double) MermaidCommonConfiguration.AXOLOTLWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// Cooldown maxima are set as base values, replacing the previous value on each call; an
		// entity without the attribute is skipped.
		if (entity instanceof LivingEntity livingEntity) {

			if (livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)) {
				double _setval = (double) MermaidCommonConfiguration.AXOLOTLPASSIVE.get();

				livingEntity.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(_setval);
			}

		}
		if (entity instanceof LivingEntity livingEntity) {

			if (livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD)) {
				double _setval = (double) MermaidCommonConfiguration.AXOLOTLA1.get();

				livingEntity.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(_setval);
			}

		}
		if (entity instanceof LivingEntity livingEntity) {

			if (livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD)) {
				double _setval = (double) MermaidCommonConfiguration.AXOLOTLA2.get();

				livingEntity.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(_setval);
			}

		}
		if (entity instanceof LivingEntity livingEntity) {

			if (livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD)) {
				double _setval = (double) MermaidCommonConfiguration.AXOLOTLA3.get();

				livingEntity.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(_setval);
			}

		}
		if (entity instanceof LivingEntity livingEntity) {

			if (livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD)) {
				double _setval = (double) MermaidCommonConfiguration.AXOLOTLA4.get();

				livingEntity.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(_setval);
			}

		}
		// The mining_penalty attribute is looked up only when twilight_lib is loaded; Optional.get
		// throws if that id is not registered. With the base at 0, only modifiers can still raise
		// the value.
		if (ModList.get().isLoaded("twilight_lib")) {
			{
				double _setval = 0;
				((LivingEntity) entity).getAttribute((Holder<Attribute>) BuiltInRegistries.ATTRIBUTE
						.getHolder(ResourceLocation.parse("twilight_lib:mining_penalty")).get()).setBaseValue(_setval);
			}
		}

		// Completes the advancement by awarding each criterion still missing; an advancement that
		// is not loaded or already done is left alone.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements()
					.get(ResourceLocation.parse("creraces:played_axolotl"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String elm : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, elm);
				}
			}
		}
		// First-choice block. Unlike the fairy flow, there is no dimension check or teleport here,
		// and the flags set at its end make later calls skip it.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal("" + entity.getDisplayName().getString() + " is now an Axolotl"), (false));
			{
				Entity ent = entity;
				// The init function runs as the entity, only on the server and only if a function
				// with that id is loaded.
				if (!ent.level().isClientSide() && ent.getServer() != null) {
					Optional<CommandFunction<CommandSourceStack>> function = ent.getServer().getFunctions()
							.get(ResourceLocation.parse("creraces:make_axolotl_init"));
					if (function.isPresent()) {
						ent.getServer().getFunctions().execute(function.get(), ent.createCommandSourceStack());
					}
				}
			}
			// Closes any container the player has open before the flags are set.
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
		{
			// Runs on every call, on the first choice and on later ones alike, and only on the
			// server.
			Entity ent = entity;
			if (!ent.level().isClientSide() && ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> function = ent.getServer().getFunctions()
						.get(ResourceLocation.parse("creraces:make_axolotl"));
				if (function.isPresent()) {
					ent.getServer().getFunctions().execute(function.get(), ent.createCommandSourceStack());
				}
			}
		}
	}
}
