/*
 * Turns an entity into a Giant by writing race, faction and resource-bar numbers into its synced
 * player variables, adding permanent attribute modifiers, setting ability cooldown bases from
 * GiantCommonConfiguration and then refilling health. A player on the server also gets every
 * remaining criterion of the creraces:played_giant advancement. While HasChoosenRace is still
 * false, a one-time block runs: it announces the change, calls RespawnRaceProcedure, runs the
 * creraces:make_giant_init function, closes any open container and only then sets the flags. The
 * creraces:make_giant function then runs on every call, after all of the above.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeGiantProcedure {
	/**
	 * The coordinates are not read here; they are only handed on to RespawnRaceProcedure. The
	 * method can be called again on an entity that is already a Giant, because each modifier is
	 * added only when missing and the first-time block is guarded by HasChoosenRace.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each variable is fetched, changed and synced in its own block, so every assignment
			// sends its own sync; 11 is the race number this procedure writes to IsRace.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 11;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 4;
			_vars.syncPlayerVariables(entity);
		}
		// The entity must be a LivingEntity, or this unguarded cast throws. hasModifier compares
		// only the id, so the amount in the probe modifier plays no part, and whatever modifier
		// already carries the id creraces:race_health stays as it is. The configured health is
		// rounded to a whole number first, for example 12.5 becomes 13 and 12.4 becomes 12.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(java.util.Locale.ENGLISH)),
						Math.round(GiantCommonConfiguration.GIANTHP.get()), AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_health".toLowerCase(java.util.Locale.ENGLISH)), Math.round(GiantCommonConfiguration.GIANTHP.get()),
					AttributeModifier.Operation.ADD_VALUE));

		// The attack, reach, jump, fall and step modifiers below use fixed amounts rather than
		// config values, and each has its own id so that the adds do not collide.
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_attack".toLowerCase(java.util.Locale.ENGLISH)), 3,
						AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_attack".toLowerCase(java.util.Locale.ENGLISH)), 3, AttributeModifier.Operation.ADD_VALUE));

		if (!((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_reach_block".toLowerCase(java.util.Locale.ENGLISH)), 1,
						AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_reach_block".toLowerCase(java.util.Locale.ENGLISH)), 1, AttributeModifier.Operation.ADD_VALUE));

		if (!((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_reach_entity".toLowerCase(java.util.Locale.ENGLISH)), 0.5,
						AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_reach_entity".toLowerCase(java.util.Locale.ENGLISH)), 0.5, AttributeModifier.Operation.ADD_VALUE));

		// Height and width come straight from the config without rounding, unlike health, so
		// fractional values are kept.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(java.util.Locale.ENGLISH)),
						GiantCommonConfiguration.GIANTHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_height".toLowerCase(java.util.Locale.ENGLISH)), GiantCommonConfiguration.GIANTHEIGHT.get(),
					AttributeModifier.Operation.ADD_VALUE));

		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(java.util.Locale.ENGLISH)),
						GiantCommonConfiguration.GIANTWIDTH.get(), AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_width".toLowerCase(java.util.Locale.ENGLISH)), GiantCommonConfiguration.GIANTWIDTH.get(),
					AttributeModifier.Operation.ADD_VALUE));

		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.JUMP_HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_jump".toLowerCase(java.util.Locale.ENGLISH)), 0.4,
						AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.JUMP_HEIGHT).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_jump".toLowerCase(java.util.Locale.ENGLISH)), 0.4, AttributeModifier.Operation.ADD_VALUE));

		// A negative ADD_VALUE amount lowers the attribute, so -0.4 takes 0.4 off its current
		// value.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.FALL_SPEED)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_fall".toLowerCase(java.util.Locale.ENGLISH)), -0.4,
						AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.FALL_SPEED).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_fall".toLowerCase(java.util.Locale.ENGLISH)), -0.4, AttributeModifier.Operation.ADD_VALUE));

		if (!((LivingEntity) entity).getAttribute(Attributes.STEP_HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_step".toLowerCase(java.util.Locale.ENGLISH)), 0.5,
						AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(Attributes.STEP_HEIGHT).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_step".toLowerCase(java.util.Locale.ENGLISH)), 0.5, AttributeModifier.Operation.ADD_VALUE));

		// Cooldown maxima are set as base values rather than modifiers, so each call overwrites
		// them with the current config value. The hasAttribute check skips any entity whose
		// attribute map lacks that attribute.
		if (entity instanceof LivingEntity _livingEntity88 && _livingEntity88.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livingEntity88.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(GiantCommonConfiguration.GIANTPASSIVE.get());
		if (entity instanceof LivingEntity _livingEntity91 && _livingEntity91.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livingEntity91.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(GiantCommonConfiguration.GIANTA1.get());
		if (entity instanceof LivingEntity _livingEntity94 && _livingEntity94.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livingEntity94.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(GiantCommonConfiguration.GIANTA2.get());
		if (entity instanceof LivingEntity _livingEntity97 && _livingEntity97.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livingEntity97.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(GiantCommonConfiguration.GIANTA3.get());
		if (entity instanceof LivingEntity _livingEntity100 && _livingEntity100.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livingEntity100.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(GiantCommonConfiguration.GIANTA4.get());
		// This runs after the MAX_HEALTH modifier is added, so the entity is refilled to its new,
		// larger maximum.
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
		if (entity instanceof ServerPlayer _player) {
			// If the advancement id is not loaded, get returns null and nothing is awarded.
			// Otherwise every criterion that is still open is granted, which completes the
			// advancement.
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_giant"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The first-time block. HasChoosenRace is set to true only at its end, so a later call
		// skips the announcement, respawn, init function and container close.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The broadcast only happens on the server side, where getServer is available.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal(("" + entity.getDisplayName().getString() + " is now a Giant")), false);
			// Called before the init function and before the flags are set, so
			// RespawnRaceProcedure still sees HasChoosenRace as false.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// Function lookup returns an Optional, so a missing function is skipped
					// silently. The function runs with the entity as its command source.
					var _func = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_giant_init"));
					if (_func.isPresent())
						_ent.getServer().getFunctions().execute(_func.get(), _ent.createCommandSourceStack());
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Set after the one-time steps, so they are not repeated on any later call.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Also raised only on the first choice, alongside HasChoosenRace.
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// Runs on every call, first-time or not, and after the attributes and flags are in
				// place, but only on the server.
				var _func = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_giant"));
				if (_func.isPresent())
					_ent.getServer().getFunctions().execute(_func.get(), _ent.createCommandSourceStack());
			}
		}
	}
}
