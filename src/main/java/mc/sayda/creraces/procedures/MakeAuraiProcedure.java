/*
 * Turns the entity into an Aurai: it stores the race, faction, ranking and resource bar, applies
 * health, size and luck modifiers and cooldown lengths, and completes two advancements. On the
 * first race choice only, it also announces the change, equips addons when they are enabled,
 * grants an effect and a sculpture item, runs the make_aurai_init function and closes the open
 * container. It then sets HasChoosenRace and RaceUpdate. The make_aurai function runs on every
 * call, after everything else.
 */
package mc.sayda.creraces.procedures;

import java.util.Optional;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MakeAuraiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 9.4;
			_vars.Faction = 1;
			_vars.RaceRanking = 1;
			_vars.ResourceBar = 1;
			_vars.syncPlayerVariables(entity);
		}
		// Modifiers are checked by id only. An existing race_health, race_height, race_width or
		// race_luck modifier keeps its amount and no second one is added, so calling this twice
		// never stacks them.
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.getAttribute(Attributes.MAX_HEALTH).hasModifier(ResourceLocation.parse("creraces:race_health")))
				_livEnt.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health"), Math.round(NymphCommonConfiguration.AURAIHP.get()), AttributeModifier.Operation.ADD_VALUE));
			if (!_livEnt.getAttribute(CreracesModAttributes.HEIGHT).hasModifier(ResourceLocation.parse("creraces:race_height")))
				_livEnt.getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height"), NymphCommonConfiguration.AURAIHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
			if (!_livEnt.getAttribute(CreracesModAttributes.WIDTH).hasModifier(ResourceLocation.parse("creraces:race_width")))
				_livEnt.getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width"), NymphCommonConfiguration.AURAIWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
			if (!_livEnt.getAttribute(Attributes.LUCK).hasModifier(ResourceLocation.parse("creraces:race_luck")))
				_livEnt.getAttribute(Attributes.LUCK).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_luck"), 60, AttributeModifier.Operation.ADD_VALUE));
			// Passive and A1 to A4 cooldown lengths become base values, replacing any base left by
			// an earlier race.
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(NymphCommonConfiguration.AURAIPASSIVE.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(NymphCommonConfiguration.AURAIA1.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(NymphCommonConfiguration.AURAIA2.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(NymphCommonConfiguration.AURAIA3.get());
			if (_livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
				_livEnt.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(NymphCommonConfiguration.AURAIA4.get());
		}
		// Awarding every remaining criterion completes played_nymph. Nothing happens if the
		// advancement isn't loaded or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_nymph"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The played_aurai advancement is completed the same way, so an Aurai gets both.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_aurai"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// These one-time steps run only while HasChoosenRace is false. The flag is set at the end
		// of this block, so later calls skip the broadcast, the items and the init function.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now an Aurai (Nymphs)")), false);
			// Both addon commands run only on the server, from a permission-4 source with the
			// entity as executor, so @s is this player.
			if (CreracesCommonConfiguration.RACEADDONS.get()) {
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"twilightlib addons equip chest @s true");
				}
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"twilightlib addons equip aurai_body @s true");
				}
			}
			// CALL_AURAI lasts 6000 ticks at amplifier 0, with the ambient and particle flags off.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.CALL_AURAI, 6000, 0, false, false));
			// giveItemToPlayer puts the sculpture in the inventory and drops it in the world when
			// there is no room.
			if (entity instanceof Player _player)
				ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(CreracesModBlocks.ANGELIC_SCULPTURE.get()));
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// The init function is looked up by id and skipped silently when no datapack
					// provides it.
					Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_aurai_init"));
					if (_fopt.isPresent())
						_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Both flags are set and synced together. RaceUpdate is raised only here, in the
				// one-time block.
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// make_aurai runs on every call, including repeat calls after the race was chosen.
				Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_aurai"));
				if (_fopt.isPresent())
					_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
			}
		}
	}
}
