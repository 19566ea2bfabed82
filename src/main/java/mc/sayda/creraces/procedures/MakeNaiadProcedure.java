/*
 * Turns an entity into a Naiad: it writes race, faction, ranking and resource bar values to the
 * synced player variables, adds race modifiers to max health, luck, swim speed, height and width,
 * and sets five cooldown base values from NymphCommonConfiguration. When the twilight_lib mod is
 * loaded, its mining penalty attribute is set to zero. A server player completes both the nymph
 * and the naiad advancements. On the first race choice, detected through HasChoosenRace, it also
 * announces the change, can equip add-on parts by command, grants the CALL_NAIAD effect and an
 * oceanic statue, and runs an init function. The make_naiad command function then runs on each
 * server-side call.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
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
import net.minecraft.core.registries.BuiltInRegistries;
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
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MakeNaiadProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Returns at once on null. The casts below are unchecked, so the entity must be a
		// LivingEntity.
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// IsRace takes a double here; 9.2 keeps its fraction.
			_vars.IsRace = 9.2;
			_vars.syncPlayerVariables(entity);
		}
		{
			// Each field is fetched, written and synced on its own, so Faction, RaceRanking and
			// ResourceBar each send a separate update.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 1;
			_vars.syncPlayerVariables(entity);
		}
		// Only the modifier id is compared, so an existing race_health modifier stays in place and
		// a repeat call adds nothing. The configured health is rounded first: 7.5 becomes 8.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), Math.round(((Double) NymphCommonConfiguration.NAIADHP.get())), AttributeModifier.Operation.ADD_VALUE).id()))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), Math.round(((Double) NymphCommonConfiguration.NAIADHP.get())), AttributeModifier.Operation.ADD_VALUE));
		}
		// Luck and swim speed use fixed amounts (60.0 and 1) rather than config values, with the
		// same id-only check.
		if (!(((LivingEntity) entity).getAttribute(Attributes.LUCK)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_luck".toLowerCase(Locale.ENGLISH)), 60.0, AttributeModifier.Operation.ADD_VALUE).id()))) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_luck".toLowerCase(Locale.ENGLISH)), 60.0, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!(((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_swim".toLowerCase(Locale.ENGLISH)), 1, AttributeModifier.Operation.ADD_VALUE).id()))) {
			((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_swim".toLowerCase(Locale.ENGLISH)), 1, AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width come from config unrounded.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), (Double) NymphCommonConfiguration.NAIADHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE).id()))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), (Double) NymphCommonConfiguration.NAIADHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), (Double) NymphCommonConfiguration.NAIADWIDTH.get(), AttributeModifier.Operation.ADD_VALUE).id()))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), (Double) NymphCommonConfiguration.NAIADWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// Cooldown maxima are base values, so they are overwritten on each call. Attributes the
		// entity lacks are skipped.
		if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MAX_PASSIVE_CD)
					.setBaseValue((Double) NymphCommonConfiguration.NAIADPASSIVE.get());
		}
		if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD)) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MAX_A1_CD)
					.setBaseValue((Double) NymphCommonConfiguration.NAIADA1.get());
		}
		if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD)) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MAX_A2_CD)
					.setBaseValue((Double) NymphCommonConfiguration.NAIADA2.get());
		}
		if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD)) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MAX_A3_CD)
					.setBaseValue((Double) NymphCommonConfiguration.NAIADA3.get());
		}
		if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD)) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MAX_A4_CD)
					.setBaseValue((Double) NymphCommonConfiguration.NAIADA4.get());
		}
		// The registry lookup runs only when twilight_lib is loaded, so without that mod the
		// attribute is never looked up. A base of 0 sets the mining penalty to zero.
		if (ModList.get().isLoaded("twilight_lib")) {
			((LivingEntity) entity).getAttribute(
					BuiltInRegistries.ATTRIBUTE.getHolder(ResourceLocation.parse("twilight_lib:mining_penalty")).get()).setBaseValue(0);
		}
		// The nymph and naiad advancements are handled independently. If one is not loaded (null
		// holder), the other is still awarded, and a completed one is left alone.
		if (entity instanceof ServerPlayer player) {
			AdvancementHolder _adv = player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_nymph"));
			if (_adv != null) {
				AdvancementProgress _ap = player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof ServerPlayer player) {
			AdvancementHolder _adv = player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_naiad"));
			if (_adv != null) {
				AdvancementProgress _ap = player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Reached only before the first race choice. The flag is read before any one-time step
		// changes it.
		if (!(((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace))) {
			if (!(world.isClientSide()) && (world.getServer() != null))
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("" + entity.getDisplayName().getString() + " is now a Naiad (Nymphs)")), (false));
			// The RACEADDONS setting gates both equip commands; with it off, the naiad still gets
			// the effect, the item and the init function.
			if ((CreracesCommonConfiguration.RACEADDONS.get())) {
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// CommandSource.NULL discards the command's chat feedback. Permission
						// level 4 lets the command run regardless of the player's own level, and
						// setting the entity makes @s resolve to it.
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"twilightlib addons equip chest @s true");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"twilightlib addons equip naiad_body @s true");
					}
				}
			}
			// 6000 ticks is five minutes at 20 ticks per second. Amplifier 0 is level I, and the
			// two false flags make the effect non-ambient with hidden particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.CALL_NAIAD, 6000, 0, false, false));
			if (entity instanceof Player _player) {
				// One statue is handed over through ItemHandlerHelper, which drops at the player
				// whatever does not fit in the inventory.
				ItemStack _setstack = new ItemStack(CreracesModBlocks.OCEANIC_STATUE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// The init function runs with the entity's command source and only
					// server-side. A function that is not loaded is skipped.
					Optional<CommandFunction<CommandSourceStack>> _mfun = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_naiad_init"));
					if (_mfun.isPresent())
						_ent.getServer().getFunctions().execute(_mfun.get(), _ent.createCommandSourceStack());
				}
			}
			// Any open container is closed after the grants and the init function.
			if (entity instanceof Player _player) {
				_player.closeContainer();
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Raising the flag last in the block keeps a later call from announcing, equipping
				// and granting items again; RaceUpdate is set with it.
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
				// Runs on every server-side call, after the one-time block, so it sees
				// HasChoosenRace already true.
				Optional<CommandFunction<CommandSourceStack>> _mfun = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_naiad"));
				if (_mfun.isPresent())
					_ent.getServer().getFunctions().execute(_mfun.get(), _ent.createCommandSourceStack());
			}
		}
	}
}
