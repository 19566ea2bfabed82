/*
 * Turns an entity into the Troll race. It records race and faction codes in the synced player
 * variables, adds fixed-id attribute modifiers for health, luck, attack, speed, height, width and
 * defense, and sets ability cooldown bases from TrollCommonConfiguration. It then fills health to
 * the new maximum and completes the played_troll advancement for a server player. On the first
 * race choice, tracked by HasChoosenRace, it announces the change, runs make_troll_init and sets
 * the choice flags. make_troll runs on every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.TrollCommonConfiguration;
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

public class MakeTrollProcedure {
	/**
	 * Unlike the fairy variant, this takes no coordinates and moves no one. The entity must be a
	 * LivingEntity, because the attribute steps cast it without checking.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// The race code 15.0 and faction 2.0 are each written and synced as separate steps.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 15.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2.0;
			_vars.syncPlayerVariables(entity);
		}
		// The id-only hasModifier check stops repeated calls from stacking. A modifier already
		// present under creraces:race_health keeps its old amount even if TROLLHP changes, and
		// Math.round removes any fraction from the configured health.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
						Math.round((TrollCommonConfiguration.TROLLHP.get())), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
							Math.round((TrollCommonConfiguration.TROLLHP.get())), AttributeModifier.Operation.ADD_VALUE));
		}
		// Luck +10, attack +1, speed and defense use fixed amounts rather than config values.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_luck".toLowerCase(Locale.ENGLISH)),
						0.0 + 10, AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_luck".toLowerCase(Locale.ENGLISH)),
							0.0 + 10, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_attack".toLowerCase(Locale.ENGLISH)),
						0.0 + (1), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_attack".toLowerCase(Locale.ENGLISH)),
							0.0 + (1), AttributeModifier.Operation.ADD_VALUE));
		}
		// Speed is lowered by 0.01, so a base of 0.1 becomes 0.09.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_speed".toLowerCase(Locale.ENGLISH)),
						0.0 + (-0.01), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_speed".toLowerCase(Locale.ENGLISH)),
							0.0 + (-0.01), AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width come from config and are used unrounded.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),
						(TrollCommonConfiguration.TROLLHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),
							(TrollCommonConfiguration.TROLLHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),
						(TrollCommonConfiguration.TROLLWIDTH.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), (TrollCommonConfiguration.TROLLWIDTH.get()),
					AttributeModifier.Operation.ADD_VALUE));
		}
		// Defense rises by 0.2 on the mod's own DEFENSE attribute, under its own id.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)),
						0.0 + (0.2), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)),
							0.0 + (0.2), AttributeModifier.Operation.ADD_VALUE));
		}
		// Cooldown maxima are overwritten as base values on each call, so config changes take
		// effect. Each is skipped when the entity lacks that attribute.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livingEntity.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue((TrollCommonConfiguration.TROLLPASSIVE.get()));
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livingEntity.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue((TrollCommonConfiguration.TROLLA1.get()));
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livingEntity.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue((TrollCommonConfiguration.TROLLA2.get()));
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livingEntity.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue((TrollCommonConfiguration.TROLLA3.get()));
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livingEntity.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue((TrollCommonConfiguration.TROLLA4.get()));
		// Health is set only after the health modifier is added, so the larger pool starts full.
		// For example, a base of 20 plus a configured 10 gives 30 health.
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
		// Completes the advancement by awarding every remaining criterion, but only when it is
		// loaded and not already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_troll"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The announcement, init function and flags run only while HasChoosenRace is false.
		// Setting it at the end makes this a one-time block.
		if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace)) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Troll")), false);
			{
				Entity _ent = entity;
				// Runs creraces:make_troll_init as the entity, on the server only and only if a
				// datapack defines it.
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					Optional<CommandFunction<CommandSourceStack>> commandFunction = _ent.getServer().getFunctions()
							.get(ResourceLocation.parse("creraces:make_troll_init"));
					if (commandFunction.isPresent()) {
						_ent.getServer().getFunctions().execute(commandFunction.get(), _ent.createCommandSourceStack());
					}
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// HasChoosenRace and RaceUpdate are each set and synced after the init function
				// has run.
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
			// creraces:make_troll runs on every call, including repeats after the first choice, as
			// long as it exists on the server.
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> commandFunction = _ent.getServer().getFunctions()
						.get(ResourceLocation.parse("creraces:make_troll"));
				if (commandFunction.isPresent()) {
					_ent.getServer().getFunctions().execute(commandFunction.get(), _ent.createCommandSourceStack());
				}
			}
		}
	}
}
