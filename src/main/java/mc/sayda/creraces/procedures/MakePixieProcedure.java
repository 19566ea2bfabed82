/*
 * Turns an entity into the Pixie race and applies that race's stats, on first selection and on
 * later calls alike. It writes the race id, faction and ranking into the entity's player-variable
 * attachment, adds id-keyed permanent attribute modifiers and sets the ability cooldown maxima
 * from PixieCommonConfiguration. It also grants the pixie wings, the played_pixie advancement and
 * creative-style flight. Steps guarded by HasChoosenRace run only while that flag is false: the
 * broadcast, the make_pixie_init function and closing the open container. The flag is then set,
 * and the make_pixie function runs on every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;

public class MakePixieProcedure {
	/**
	 * world is used for the client/server checks and the wings command, and x, y, z only as that
	 * command's origin. entity must be a LivingEntity, because the attribute blocks cast it
	 * without checking.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each variable is set in its own block that fetches the attachment again and syncs
			// it, so three syncs go out. IsRace 14.1 is the pixie's race code.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 14.100000000000000;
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
		// hasModifier compares only the id creraces:race_health, so a repeat call adds nothing,
		// and a modifier already present keeps its old amount even if the config changed. The
		// configured health is rounded first, so 4.6 becomes a bonus of 5.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
						Math.round(PixieCommonConfiguration.PIXIEHP.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), Math.round(PixieCommonConfiguration.PIXIEHP.get()),
					AttributeModifier.Operation.ADD_VALUE));
		}
		// ADD_VALUE adds to the base before any multipliers. With the vanilla player base of 4.5,
		// block reach becomes 2.5, and entity reach drops by 1 in the next block.
		if (!((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_reach_block".toLowerCase(Locale.ENGLISH)), -2,
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_reach_block".toLowerCase(Locale.ENGLISH)), -2, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_reach_entity".toLowerCase(Locale.ENGLISH)), -1,
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_reach_entity".toLowerCase(Locale.ENGLISH)), -1, AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width take their offsets straight from the config, unrounded, under the ids
		// race_height and race_width.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),
						PixieCommonConfiguration.PIXIEHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), PixieCommonConfiguration.PIXIEHEIGHT.get(),
					AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),
						PixieCommonConfiguration.PIXIEWIDTH.get(), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), PixieCommonConfiguration.PIXIEWIDTH.get(),
					AttributeModifier.Operation.ADD_VALUE));
		}
		// Defense is lowered by 0.2. Movement speed is lowered by 0.04, so a player base of 0.1
		// becomes 0.06.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)), -0.2,
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)), -0.2, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_speed".toLowerCase(Locale.ENGLISH)), -0.04,
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_speed".toLowerCase(Locale.ENGLISH)), -0.04, AttributeModifier.Operation.ADD_VALUE));
		}
		// Cooldown maxima replace the base value instead of adding a modifier, so repeating the
		// call gives the same result. An entity that lacks the attribute is skipped.
		if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livingEntity9.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(PixieCommonConfiguration.PIXIEPASSIVE.get());
		if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livingEntity11.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(PixieCommonConfiguration.PIXIEA1.get());
		if (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livingEntity13.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(PixieCommonConfiguration.PIXIEA2.get());
		if (entity instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livingEntity15.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(PixieCommonConfiguration.PIXIEA3.get());
		if (entity instanceof LivingEntity _livingEntity17 && _livingEntity17.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livingEntity17.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(PixieCommonConfiguration.PIXIEA4.get());
		// Runs only when twilight_lib is loaded. Both of its attributes are looked up by id in the
		// registry, and their bases are reset to 0.
		if (ModList.get().isLoaded("twilight_lib")) {
			((LivingEntity) entity).getAttribute((Holder<Attribute>) BuiltInRegistries.ATTRIBUTE.getHolder(ResourceLocation.parse("twilight_lib:mining_penalty")).get()).setBaseValue(0);
			((LivingEntity) entity).getAttribute((Holder<Attribute>) BuiltInRegistries.ATTRIBUTE.getHolder(ResourceLocation.parse("twilight_lib:fov_modifier")).get()).setBaseValue(0);
		}
		// Gated by the common WINGS option and run only on a ServerLevel. The command runs at
		// permission level 4 from x, y, z with output suppressed, and it names the target by UUID,
		// so it works wherever the entity is.
		if(CreracesCommonConfiguration.WINGS.get()) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"wings give " + entity.getStringUUID() + " wings:pixie_wings");
		}
		// Gives every criterion still open on creraces:played_pixie, which completes it. Nothing
		// happens if the advancement is not loaded or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_pixie"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// onUpdateAbilities sends the changed abilities to the client, so the player can start
		// flying at once.
		if (entity instanceof Player _player) {
			_player.getAbilities().mayfly = true;
			_player.onUpdateAbilities();
		}
		// The flag is read before it is set below, so this branch runs only on the first race
		// selection.
		if (!(((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace))) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal(((entity.getDisplayName().getString() + " is now a Pixie"))), false);
			// Runs the optional make_pixie_init function as the entity at its position, and only
			// on the server. A missing function is skipped quietly.
			if (!entity.level().isClientSide() && entity.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> _fopt = entity.getServer().getFunctions()
						.get(ResourceLocation.parse("creraces:make_pixie_init"));
				if (_fopt.isPresent())
					entity.getServer().getFunctions().execute(_fopt.get(), entity.createCommandSourceStack());
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// These flags are set last, after the first-time steps above, so a later call
				// skips the whole branch. RaceUpdate is raised together with HasChoosenRace.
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
		// Runs on every call, after any first-time setup, again as the entity and only on the
		// server.
		if (!entity.level().isClientSide() && entity.getServer() != null) {
			Optional<CommandFunction<CommandSourceStack>> _fopt = entity.getServer().getFunctions()
					.get(ResourceLocation.parse("creraces:make_pixie"));
			if (_fopt.isPresent())
				entity.getServer().getFunctions().execute(_fopt.get(), entity.createCommandSourceStack());
		}
	}
}
