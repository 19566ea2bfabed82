/*
 * Turns an entity into a Goblin along the same path as the other race procedures. It writes race,
 * faction and ranking numbers to the synced player variables, adds permanent health, luck, height
 * and width modifiers when they are missing, and sets cooldown bases from
 * GoblinCommonConfiguration. It also grants the creraces:played_goblin advancement. On the first
 * choice, guarded by HasChoosenRace, it announces the change, runs creraces:make_goblin_init,
 * closes any open container and sets the flags. After that, creraces:make_goblin runs on every
 * call.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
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

public class MakeGoblinProcedure {
	/**
	 * Unlike the Giant path, this one takes no coordinates, calls no respawn step, writes no
	 * ResourceBar and does not refill health after the MAX_HEALTH modifier changes.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// IsRace, Faction and RaceRanking are each written and synced separately, so each
			// assignment sends its own sync.
			_vars.IsRace = 20;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1;
			_vars.syncPlayerVariables(entity);
		}
		// The cast assumes a LivingEntity. The check matches only by the id creraces:race_health,
		// so a modifier already under that id is kept with its old amount. The health value is
		// rounded first, so a config value of 3.5 becomes 4.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(java.util.Locale.ENGLISH)),
						Math.round(GoblinCommonConfiguration.GOBLINHP.get()), AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_health".toLowerCase(java.util.Locale.ENGLISH)), Math.round(GoblinCommonConfiguration.GOBLINHP.get()),
					AttributeModifier.Operation.ADD_VALUE));
		// Luck uses a fixed amount of 10 rather than a config value.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK).hasModifier(new AttributeModifier(
				ResourceLocation.parse("creraces:race_luck".toLowerCase(java.util.Locale.ENGLISH)), 10, AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(Attributes.LUCK).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_luck".toLowerCase(java.util.Locale.ENGLISH)), 10, AttributeModifier.Operation.ADD_VALUE));
		// Height and width are taken from the config unrounded and share their ids with the other
		// race procedures.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(java.util.Locale.ENGLISH)),
						GoblinCommonConfiguration.GOBLINHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_height".toLowerCase(java.util.Locale.ENGLISH)), GoblinCommonConfiguration.GOBLINHEIGHT.get(),
					AttributeModifier.Operation.ADD_VALUE));
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(java.util.Locale.ENGLISH)),
						GoblinCommonConfiguration.GOBLINWIDTH.get(), AttributeModifier.Operation.ADD_VALUE).id()))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_width".toLowerCase(java.util.Locale.ENGLISH)), GoblinCommonConfiguration.GOBLINWIDTH.get(),
					AttributeModifier.Operation.ADD_VALUE));
		// Base values are overwritten on every call and skipped when the entity lacks the
		// attribute.
		if (entity instanceof LivingEntity _livingEntity52 && _livingEntity52.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livingEntity52.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(GoblinCommonConfiguration.GOBLINPASSIVE.get());
		if (entity instanceof LivingEntity _livingEntity55 && _livingEntity55.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livingEntity55.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(GoblinCommonConfiguration.GOBLINA1.get());
		if (entity instanceof LivingEntity _livingEntity58 && _livingEntity58.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livingEntity58.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(GoblinCommonConfiguration.GOBLINA2.get());
		if (entity instanceof LivingEntity _livingEntity61 && _livingEntity61.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livingEntity61.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(GoblinCommonConfiguration.GOBLINA3.get());
		if (entity instanceof LivingEntity _livingEntity64 && _livingEntity64.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livingEntity64.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(GoblinCommonConfiguration.GOBLINA4.get());
		// Only a server-side player gets the advancement; a missing advancement id yields null and
		// nothing is awarded.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_goblin"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The one-time block; it is skipped once HasChoosenRace has been set at its end.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal(("" + entity.getDisplayName().getString() + " is now a Goblin")), false);
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// An absent function leaves the Optional empty, so nothing runs. The
					// server-side check keeps this from running on the client.
					var _func = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_goblin_init"));
					if (_func.isPresent())
						_ent.getServer().getFunctions().execute(_func.get(), _ent.createCommandSourceStack());
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Both flags are set after the one-time steps, so those steps do not repeat on
				// later calls.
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
				// Runs on every call, after the first-time block when that block runs, and only on
				// the server.
				var _func = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_goblin"));
				if (_func.isPresent())
					_ent.getServer().getFunctions().execute(_func.get(), _ent.createCommandSourceStack());
			}
		}
	}
}
