/*
 * Turns the given entity into the Velox race. It sets IsRace, Faction and ResourceBar in the
 * entity's player variables and adds health, height, width and a fixed defense modifier. It sets
 * the passive and A1 to A4 cooldown bases from the elf configuration, then completes two
 * advancements, played_elves and played_velox. Unlike the undead path, the first-time block gated
 * by HasChoosenRace only announces the change, runs the init function, closes the open container
 * and sets the flags; it leaves Soul and dz alone. creraces:make_velox runs on every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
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

public class MakeVeloxProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Only a null entity is rejected here. The attribute steps below cast to LivingEntity
		// without checking, so the entity must be living and carry health, height, width and
		// defense attributes.
		if (entity == null)
			return;
		{
			// Each variable gets its own fetch, write and sync. The three values here are
			// rewritten on every call, not only the first.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 12.2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 3;
			_vars.syncPlayerVariables(entity);
		}
		// Only the id race_health is compared, so an existing race_health modifier keeps its
		// amount and no new one is added. VELOXHP is rounded before use: 4.6 gives 5 and 4.4 gives
		// 4.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_health").toLowerCase(Locale.ENGLISH)),
						Math.round((double) ElfCommonConfiguration.VELOXHP.get()), AttributeModifier.Operation.ADD_VALUE)
				.id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_health").toLowerCase(Locale.ENGLISH)),
							Math.round((double) ElfCommonConfiguration.VELOXHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width take the configured values as they are, without rounding, and are added
		// only when no modifier with the same id exists.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_height").toLowerCase(Locale.ENGLISH)),
						(double) ElfCommonConfiguration.VELOXHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE)
				.id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_height").toLowerCase(Locale.ENGLISH)),
							(double) ElfCommonConfiguration.VELOXHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_width").toLowerCase(Locale.ENGLISH)),
						(double) ElfCommonConfiguration.VELOXWIDTH.get(), AttributeModifier.Operation.ADD_VALUE)
				.id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_width").toLowerCase(Locale.ENGLISH)),
							(double) ElfCommonConfiguration.VELOXWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// Defense uses a fixed -0.2 under race_defense, not a config value. Like the others, it is
		// added only if no race_defense modifier is present, so a differing existing amount stays
		// as it is.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE)
				.hasModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_defense").toLowerCase(Locale.ENGLISH)),
						-0.2, AttributeModifier.Operation.ADD_VALUE)
				.id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse(("creraces:race_defense").toLowerCase(Locale.ENGLISH)),
							-0.2, AttributeModifier.Operation.ADD_VALUE));
		}
		// These base values are overwritten on every call with the current config. Any attribute
		// the entity lacks is skipped on its own.
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_entity.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue((double) ElfCommonConfiguration.VELOXPASSIVE.get());
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_entity.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue((double) ElfCommonConfiguration.VELOXA1.get());
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_entity.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue((double) ElfCommonConfiguration.VELOXA2.get());
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_entity.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue((double) ElfCommonConfiguration.VELOXA3.get());
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_entity.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue((double) ElfCommonConfiguration.VELOXA4.get());
		// Grants every remaining criterion of played_elves so the advancement completes. It is
		// skipped if that advancement is not loaded or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_elves"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// played_velox is handled separately in the same way, so a new Velox player ends up with
		// both advancements.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_velox"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// First-time setup runs only while HasChoosenRace is false. The broadcast is sent only on
		// the server.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			if (!world.isClientSide() && world.getServer() != null) {
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal(entity.getDisplayName().getString() + " is now a Velox"), false);
			}
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// Runs creraces:make_velox_init as the entity on the server, and does nothing
					// if that function is not loaded.
					Optional<CommandFunction<CommandSourceStack>> _funcOpt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_velox_init"));
					if (_funcOpt.isPresent()) {
						_ent.getServer().getFunctions().execute(_funcOpt.get(), _ent.createCommandSourceStack());
					}
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Setting the flag after the init function limits this block to one run while the
				// flag stays true. RaceUpdate is set in its own sync right after.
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
			// Runs on every call, whether or not the race was already chosen, and last, so it acts
			// on the state set above.
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> _funcOpt = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_velox"));
				if (_funcOpt.isPresent()) {
					_ent.getServer().getFunctions().execute(_funcOpt.get(), _ent.createCommandSourceStack());
				}
			}
		}
	}
}
