/*
 * Turns the entity into an Elementalist. It stores IsRace 7 and Faction 2, applies health and size
 * modifiers plus passive and A1 to A4 cooldown lengths from the Elementalist settings, and
 * completes played_elementalist. ResourceBar and RaceRanking aren't written here, so they keep
 * whatever values they held. On the first race choice it broadcasts the change, runs
 * make_elementalist_init, closes the open container and sets HasChoosenRace and RaceUpdate. The
 * make_elementalist function runs on every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Optional;

import mc.sayda.creraces.configuration.ElementalistCommonConfiguration;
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

public class MakeElementalistProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Race and faction go out to the client in one sync.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 7;
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		// Modifiers are keyed by id. When race_health, race_height or race_width already exists it
		// is kept as it is, so repeated calls don't stack.
		if (entity instanceof LivingEntity _livEnt) {
			// Health is rounded; for example, a setting of 2.4 adds 2.
			if (!_livEnt.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("creraces:race_health")))
				_livEnt.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health"), Math.round(ElementalistCommonConfiguration.ELEMENTALISTHP.get()), AttributeModifier.Operation.ADD_VALUE));
			if (!_livEnt.getAttribute(CreracesModAttributes.HEIGHT).hasModifier(ResourceLocation.parse("creraces:race_height")))
				_livEnt.getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height"), ElementalistCommonConfiguration.ELEMENTALISTHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
			if (!_livEnt.getAttribute(CreracesModAttributes.WIDTH).hasModifier(ResourceLocation.parse("creraces:race_width")))
				_livEnt.getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width"), ElementalistCommonConfiguration.ELEMENTALISTWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
			// Cooldown lengths are written as base values, replacing any earlier race's base. Each
			// is written only if the entity has that attribute.
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(ElementalistCommonConfiguration.ELEMENTALISTPASSIVE.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(ElementalistCommonConfiguration.ELEMENTALISTA1.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(ElementalistCommonConfiguration.ELEMENTALISTA2.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(ElementalistCommonConfiguration.ELEMENTALISTA3.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(ElementalistCommonConfiguration.ELEMENTALISTA4.get());
		}
		// Awarding each remaining criterion completes the advancement. Nothing happens when the
		// advancement isn't loaded or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_elementalist"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The one-time steps below run only while HasChoosenRace is false, and the flag is set at
		// the end of the block.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now an Elementalist")), false);
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// The init function is optional. When no datapack defines it, the lookup is
					// empty and nothing runs.
					Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_elementalist_init"));
					if (_fopt.isPresent())
						_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
				}
			}
			// closeContainer shuts whatever menu the player has open.
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// HasChoosenRace and RaceUpdate are set and synced together. RaceUpdate is raised
				// only here, not on repeat calls.
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// make_elementalist runs on every call, as the entity, after all the other steps.
				Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_elementalist"));
				if (_fopt.isPresent())
					_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
			}
		}
	}
}
