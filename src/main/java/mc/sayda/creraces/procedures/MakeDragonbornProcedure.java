/*
 * Applies everything the four Dragonborn variants share: the faction and resource bar, health and
 * size modifiers from the Dragonborn settings, the passive cooldown length, and the
 * played_dragonborn advancement. On the first race choice it also announces the element, runs
 * make_dragonborn_init, closes the open container and sets HasChoosenRace and RaceUpdate. The
 * make_dragonborn function then runs on every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Optional;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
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

public class MakeDragonbornProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// shared part of the four Dragonborn (like MakeFairy for the fairies); the caller sets IsRace 3.x and the A1-A4 cooldowns
		double element = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace;
		// An exact double comparison picks the element: 3.1 is Fire, 3.2 is Ice and 3.3 is Earth.
		// Any other value, such as the 3.4 from MakeAirDragonborn, falls through to Storm.
		String name = element == 3.1 ? "Fire" : element == 3.2 ? "Ice" : element == 3.3 ? "Earth" : "Storm";
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.ResourceBar = 2;
			_vars.syncPlayerVariables(entity);
		}
		// Each modifier is added only when no modifier with its id is present, so repeat calls
		// keep the first amount. Health is rounded first, so 4.5 becomes 5.
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("creraces:race_health")))
				_livEnt.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health"), Math.round(DragonbornCommonConfiguration.DRAGONBORNHP.get()), AttributeModifier.Operation.ADD_VALUE));
			if (!_livEnt.getAttribute(CreracesModAttributes.HEIGHT).hasModifier(ResourceLocation.parse("creraces:race_height")))
				_livEnt.getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height"), DragonbornCommonConfiguration.DRAGONBORNHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
			if (!_livEnt.getAttribute(CreracesModAttributes.WIDTH).hasModifier(ResourceLocation.parse("creraces:race_width")))
				_livEnt.getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width"), DragonbornCommonConfiguration.DRAGONBORNWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
			// setBaseValue replaces any passive cooldown base left by an earlier race.
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(DragonbornCommonConfiguration.DRAGONBORNPASSIVE.get());
		}
		// All remaining criteria are awarded, completing the advancement. A missing or finished
		// advancement is left alone.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_dragonborn"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This one-time block is guarded by HasChoosenRace, which is set at its end, so later
		// calls skip the broadcast and the init function.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The element name from above fills the message; for example, IsRace 3.1 yields "is
			// now a Fire Dragonborn".
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a " + name + " Dragonborn")), false);
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// Datapack functions are looked up by id and skipped when absent. They run as
					// the entity, through its own command source.
					Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_dragonborn_init"));
					if (_fopt.isPresent())
						_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// make_dragonborn runs on every call, after the one-time block.
				Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_dragonborn"));
				if (_fopt.isPresent())
					_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
			}
		}
	}
}
