/*
 * Turns an entity into a Dwarf by writing race and faction into its player-variables attachment,
 * adding permanent health, speed, size, knockback and mining modifiers, setting cooldown attribute
 * bases from the Dwarf config, and completing the played_dwarf advancement. The announcement, init
 * function and container close run only while HasChoosenRace is false. That flag is set at the end
 * of the same block, so repeated calls only re-apply stats. The make_dwarf datapack function runs
 * last on every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Optional;

import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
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

public class MakeDwarfProcedure {
	/**
	 * The entity must be a LivingEntity because the modifier steps cast it without checking; a
	 * null entity returns right away.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace 2 and Faction 2 identify a Dwarf. This path does not touch RaceRanking or
			// ResourceBar, so they keep whatever values they already had.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		// The guard checks only the modifier id, so an existing race_health modifier with a
		// different amount stays as it is. The config value is rounded, so 4.5 gives a 5 point
		// bonus.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse(("creraces:race_health").toLowerCase(java.util.Locale.ENGLISH)),
						Math.round((DwarfCommonConfiguration.DWARFHP.get())),
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:race_health").toLowerCase(java.util.Locale.ENGLISH)),
							Math.round((DwarfCommonConfiguration.DWARFHP.get())),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// A fixed -0.004 is added to movement speed, once per id.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse(("creraces:race_speed").toLowerCase(java.util.Locale.ENGLISH)),
						(-0.004),
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:race_speed").toLowerCase(java.util.Locale.ENGLISH)),
							(-0.004),
							AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).hasModifier(new AttributeModifier(
				ResourceLocation.parse(("creraces:race_height").toLowerCase(java.util.Locale.ENGLISH)),
				(DwarfCommonConfiguration.DWARFHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse(("creraces:race_height").toLowerCase(java.util.Locale.ENGLISH)),
					(DwarfCommonConfiguration.DWARFHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).hasModifier(new AttributeModifier(
				ResourceLocation.parse(("creraces:race_width").toLowerCase(java.util.Locale.ENGLISH)),
				(DwarfCommonConfiguration.DWARFWIDTH.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse(("creraces:race_width").toLowerCase(java.util.Locale.ENGLISH)),
					(DwarfCommonConfiguration.DWARFWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Knockback and the custom mining speed each get a flat +1, added only if no modifier with
		// that id exists yet.
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse(("creraces:race_knockback").toLowerCase(java.util.Locale.ENGLISH)),
						1,
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:race_knockback").toLowerCase(java.util.Locale.ENGLISH)),
							1,
							AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.MINING_SPEED)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse(("creraces:race_mining").toLowerCase(java.util.Locale.ENGLISH)),
						1,
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MINING_SPEED)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:race_mining").toLowerCase(java.util.Locale.ENGLISH)),
							1,
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Cooldown maxima overwrite the base value on every call and skip entities without the
		// attribute, so config edits apply the next time this runs.
		if (entity instanceof LivingEntity livingEntity6 && livingEntity6.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)) {
			livingEntity6.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue((DwarfCommonConfiguration.DWARFPASSIVE.get()));
		}
		if (entity instanceof LivingEntity livingEntity7 && livingEntity7.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD)) {
			livingEntity7.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue((DwarfCommonConfiguration.DWARFA1.get()));
		}
		if (entity instanceof LivingEntity livingEntity8 && livingEntity8.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD)) {
			livingEntity8.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue((DwarfCommonConfiguration.DWARFA2.get()));
		}
		if (entity instanceof LivingEntity livingEntity9 && livingEntity9.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD)) {
			livingEntity9.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue((DwarfCommonConfiguration.DWARFA3.get()));
		}
		if (entity instanceof LivingEntity livingEntity10 && livingEntity10.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD)) {
			livingEntity10.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue((DwarfCommonConfiguration.DWARFA4.get()));
		}
		// Completes every remaining criterion of played_dwarf. This does nothing if the
		// advancement is missing or already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_dwarf"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This block runs only while HasChoosenRace is false, so the broadcast and init function
		// happen once per chosen race.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Dwarf")), false);
			{
				// Runs the optional init function as the entity; if no datapack provides it, the
				// step is skipped.
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_dwarf_init"));
					if (_fopt.isPresent()) {
						_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
					}
				}
			}
			// Closes the player's open container screen.
			if (entity instanceof Player player) {
                player.closeContainer();
            }
			{
				// Set after the one-time steps, so later calls skip the whole block.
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
			// Runs on every call after the stat changes, even when the race was chosen before.
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_dwarf"));
				if (_fopt.isPresent()) {
					_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
				}
			}
		}
	}
}
