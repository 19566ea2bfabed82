/*
 * Turns an entity into the Golem race. It writes fixed race, faction and resource-bar numbers into
 * the entity's PLAYER_VARIABLES attachment, adds permanent max-health, height and width modifiers
 * taken from GolemCommonConfiguration, and sets the base value of each cooldown attribute the
 * entity has. A server player is then granted every remaining criterion of the played_golem
 * advancement. The announcement, the make_golem_init function, closing the open menu and setting
 * the HasChoosenRace and RaceUpdate flags happen only while HasChoosenRace is false, so a repeated
 * call re-applies stats without repeating them. The make_golem function runs last, on every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;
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

public class MakeGolemProcedure {
	/**
	 * A null entity returns at once. Any other entity must be a LivingEntity, because the
	 * attribute steps below cast without checking.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each variable write is followed by its own syncPlayerVariables call, so the
			// attachment is synced once per value here. The numbers are stored as they stand.
			double _setval = 8;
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
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// hasModifier compares only the id of this throwaway modifier. An existing
		// creraces:isnowagolem modifier is therefore kept even if GOLEMHP has changed since. The
		// amount is rounded, so a configured 10.6 adds 11 max health.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:isnowagolem".toLowerCase(Locale.ENGLISH)),
						Math.round((GolemCommonConfiguration.GOLEMHP.get())), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:isnowagolem".toLowerCase(Locale.ENGLISH)),
							Math.round((GolemCommonConfiguration.GOLEMHP.get())), AttributeModifier.Operation.ADD_VALUE));
		}
		// The same id is reused on HEIGHT and WIDTH, which is allowed because modifier ids are
		// tracked per attribute. These two amounts are taken from the config without rounding.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:isnowagolem".toLowerCase(Locale.ENGLISH)),
						(GolemCommonConfiguration.GOLEMHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:isnowagolem".toLowerCase(Locale.ENGLISH)),
							(GolemCommonConfiguration.GOLEMHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:isnowagolem".toLowerCase(Locale.ENGLISH)),
						(GolemCommonConfiguration.GOLEMWIDTH.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:isnowagolem".toLowerCase(Locale.ENGLISH)),
							(GolemCommonConfiguration.GOLEMWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Cooldown maxima are written as base values, so they replace earlier values rather than
		// stacking. Each one is skipped when the entity lacks that attribute.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livingEntity0.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue((GolemCommonConfiguration.GOLEMPASSIVE.get()));
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livingEntity1.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue((GolemCommonConfiguration.GOLEMA1.get()));
		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livingEntity2.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue((GolemCommonConfiguration.GOLEMA2.get()));
		if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livingEntity3.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue((GolemCommonConfiguration.GOLEMA3.get()));
		if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livingEntity4.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue((GolemCommonConfiguration.GOLEMA4.get()));
		// Only a ServerPlayer is awarded. If played_golem is not loaded, the lookup gives null and
		// the step is skipped. An advancement that is already done is left alone.
		if (entity instanceof ServerPlayer player) {
			AdvancementHolder advancement = player.server.getAdvancements()
					.get(ResourceLocation.parse("creraces:played_golem"));
			if (advancement != null) {
				AdvancementProgress ap = player.getAdvancements().getOrStartProgress(advancement);
				if (!ap.isDone()) {
					for (String criteria : ap.getRemainingCriteria())
						player.getAdvancements().award(advancement, criteria);
				}
			}
		}
		// HasChoosenRace is read here and set to true only at the end of this branch, so a second
		// call skips everything inside it.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The false argument sends the line to chat rather than the action bar.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal((entity.getDisplayName().getString() + " is now a Golem")), false);
			{
				Entity ent = (entity);
				// Datapack functions run only on the server. On the client, or when
				// make_golem_init is absent, nothing happens. The function runs with the entity's
				// own command source, so @s targets the entity.
				if (!ent.level().isClientSide() && ent.getServer() != null) {
					Optional<CommandFunction<CommandSourceStack>> _functionOpt = ent.getServer().getFunctions()
							.get(ResourceLocation.parse("creraces:make_golem_init"));
					if (_functionOpt.isPresent()) {
						ent.getServer().getFunctions().execute(_functionOpt.get(), ent.createCommandSourceStack());
					}
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Both flags are set after the init function has run, so that function still sees
				// HasChoosenRace as false.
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
			// make_golem runs on every call, after all stats and flags are in place. It has the
			// same server-only and must-exist conditions as the init function.
			Entity ent = (entity);
			if (!ent.level().isClientSide() && ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> _functionOpt = ent.getServer().getFunctions()
						.get(ResourceLocation.parse("creraces:make_golem"));
				if (_functionOpt.isPresent()) {
					ent.getServer().getFunctions().execute(_functionOpt.get(), ent.createCommandSourceStack());
				}
			}
		}
	}
}
