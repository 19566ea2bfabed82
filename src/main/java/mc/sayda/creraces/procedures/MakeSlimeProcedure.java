/*
 * Turns an entity into the Slime race and then applies the slime's stats. It writes the race,
 * faction and ranking into the synced player variables. It adds the slime's health, height and
 * width modifiers and sets its ability cooldown maxima from SlimeCommonConfiguration. It also
 * completes the played_slime advancement. On the first call, while HasChoosenRace is false, it
 * announces the change, resets Size and base health, runs the make_slime_init function and sets
 * RaceUpdate. RaceUpdateProcedure then calls this procedure again on a later tick. Every call ends
 * by running the make_slime function on the server.
 */
package mc.sayda.creraces.procedures;

import java.util.Optional;

import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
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

public class MakeSlimeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// a new slime starts at size 1 (SlimeGrow/SlimeShrink change Size and the base health)
		{
			// IsRace 19 is the value that RaceUpdateProcedure maps back to this procedure, so any
			// later race update rebuilds a slime.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 19;
			_vars.Faction = 2;
			_vars.RaceRanking = 1;
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof LivingEntity _livEnt) {
			// Each modifier is added only when its id is absent, so repeated calls never stack it.
			// The health amount is rounded first, so a configured 6.5 adds 7.
			if (!_livEnt.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("creraces:race_health")))
				_livEnt.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health"), Math.round(SlimeCommonConfiguration.SLIMEHP.get()), AttributeModifier.Operation.ADD_VALUE));
			if (!_livEnt.getAttribute(CreracesModAttributes.HEIGHT).hasModifier(ResourceLocation.parse("creraces:race_height")))
				_livEnt.getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height"), SlimeCommonConfiguration.SLIMEHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
			if (!_livEnt.getAttribute(CreracesModAttributes.WIDTH).hasModifier(ResourceLocation.parse("creraces:race_width")))
				_livEnt.getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width"), SlimeCommonConfiguration.SLIMEWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
			// The cooldown maxima are base values, overwritten on every call rather than stacked.
			// Each is set only if the entity has that attribute.
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(SlimeCommonConfiguration.SLIMEPASSIVE.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(SlimeCommonConfiguration.SLIMEA1.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(SlimeCommonConfiguration.SLIMEA2.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(SlimeCommonConfiguration.SLIMEA3.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(SlimeCommonConfiguration.SLIMEA4.get());
		}
		if (entity instanceof ServerPlayer _player) {
			// The holder is null if the server has no advancement with this id. Awarding every
			// remaining criterion completes it, and later calls skip it through isDone.
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_slime"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This branch runs only for a first-time choice, before HasChoosenRace is set below.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Slime")), false);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.Size = 1;
				_vars.syncPlayerVariables(entity);
			}
			// The base health goes back to 20, and the race_health modifier still adds on top of
			// it.
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_slime_init"));
					if (_fopt.isPresent())
						_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Setting RaceUpdate makes RaceUpdateProcedure, on the next server-side player
				// tick, clear the flag and call this procedure again. That second pass skips this
				// branch because HasChoosenRace is now true.
				_vars.HasChoosenRace = true;
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// This function runs on every call, and on the first call it runs after
				// make_slime_init.
				Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_slime"));
				if (_fopt.isPresent())
					_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
			}
		}
	}
}
