/*
 * Turns an entity into the Kitsune race. It writes fixed race, faction and resource-bar numbers,
 * then rebuilds the race_health and race_luck modifiers from KitsuneCommonConfiguration and the
 * current PassiveStacks. Any existing height and width modifiers are kept, and the base value of
 * each cooldown attribute the entity has is set. PassiveStacks is raised from 0 to 1 only after
 * those modifiers are built, and a server player is granted every remaining criterion of
 * played_kitsune. While HasChoosenRace is false, the code also announces the change, equips a
 * chest item by command, stores an orange style, gives a mirror, runs make_kitsune_init and sets
 * the flags. make_kitsune runs on every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModItems;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MakeKitsuneProcedure {
	/**
	 * A null entity returns at once. Any other entity must be a LivingEntity, since the attribute
	 * steps cast without checking.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each write is followed by its own sync call. The stored numbers are used as they
			// stand.
			double _setval = 17;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.removeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(Attributes.LUCK)
				.removeModifier(ResourceLocation.parse("creraces:race_luck".toLowerCase(Locale.ENGLISH)));
		// The two removals just above make this check, and the luck check below, pass on every
		// call, so both modifiers always reflect the current PassiveStacks. The amount is the
		// rounded KITSUNEHP plus 1.75 per stack, rounded again. For example, 6 with 2 stacks gives
		// 6 + 3.5 = 9.5, which rounds to 10.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
						Math.round(Math.round((KitsuneCommonConfiguration.KITSUNEHP.get()))
								+ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks * 1.75),
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
							Math.round(Math.round((KitsuneCommonConfiguration.KITSUNEHP.get()))
									+ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks * 1.75),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Luck is 10 per stack with no rounding, so 3 stacks add 30. With 0 stacks the modifier is
		// still added, with amount 0.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK).hasModifier(
				new AttributeModifier(ResourceLocation.parse("creraces:race_luck".toLowerCase(Locale.ENGLISH)),
						10 * (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks,
						AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_luck".toLowerCase(Locale.ENGLISH)),
							10 * (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks, AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width are not removed first. An existing race_height or race_width modifier
		// therefore keeps its old amount even after a config change, because only ids are
		// compared.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),
						(KitsuneCommonConfiguration.KITSUNEHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),
							(KitsuneCommonConfiguration.KITSUNEHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),
						(KitsuneCommonConfiguration.KITSUNEWIDTH.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(
					new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),
							(KitsuneCommonConfiguration.KITSUNEWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Base values replace the previous cooldown maxima. An attribute the entity lacks is
		// skipped.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livingEntity0.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue((KitsuneCommonConfiguration.KITSUNEPASSIVE.get()));
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livingEntity1.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue((KitsuneCommonConfiguration.KITSUNEA1.get()));
		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livingEntity2.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue((KitsuneCommonConfiguration.KITSUNEA2.get()));
		if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livingEntity3.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue((KitsuneCommonConfiguration.KITSUNEA3.get()));
		if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livingEntity4.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue((KitsuneCommonConfiguration.KITSUNEA4.get()));
		// This runs after the modifiers above. A first call with 0 stacks therefore builds health
		// from KITSUNEHP alone and luck at 0. The per-stack 1.75 health and 10 luck only appear on
		// a later call.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 0) {
			{
				double _setval = 1;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
		// Only a ServerPlayer is awarded. A missing advancement gives null and is skipped, and an
		// advancement that is already done is left alone.
		if (entity instanceof ServerPlayer player) {
			AdvancementHolder advancement = player.server.getAdvancements()
					.get(ResourceLocation.parse("creraces:played_kitsune"));
			if (advancement != null) {
				AdvancementProgress ap = player.getAdvancements().getOrStartProgress(advancement);
				if (!ap.isDone()) {
					for (String criteria : ap.getRemainingCriteria())
						player.getAdvancements().award(advancement, criteria);
				}
			}
		}
		// Everything in this branch runs only while HasChoosenRace is false. The flag is set at
		// the end, so later calls skip it.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The false argument sends the line to chat rather than the action bar.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal((entity.getDisplayName().getString() + " is now a Kitsune")), false);
			{
				Entity ent = (entity);
				if (!ent.level().isClientSide() && ent.getServer() != null) {
					// The command runs as the entity at permission level 4 with
					// CommandSource.NULL, so its output is discarded and @s resolves to the
					// entity. The level is passed as null when the entity's level is not a
					// ServerLevel.
					ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, ent.position(), ent.getRotationVector(),
									ent.level() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
									ent.getName().getString(), ent.getDisplayName(), ent.level().getServer(), ent),
							("twilightlib addons equip chest @s true"));
				}
			}
			{
				String _setval = "orange";
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).raceStyle = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player) {
				// The count is forced to 1, so exactly one mirror goes to a Player. Entities that
				// are not players get none.
				ItemStack _setstack = new ItemStack((CreracesModItems.MIRROR.get())).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				Entity ent = (entity);
				if (!ent.level().isClientSide() && ent.getServer() != null) {
					// As with the chest command, this runs only on the server. A missing
					// make_kitsune_init is skipped silently, and the function uses the entity's
					// own command source.
					Optional<CommandFunction<CommandSourceStack>> _functionOpt = ent.getServer().getFunctions()
							.get(ResourceLocation.parse("creraces:make_kitsune_init"));
					if (_functionOpt.isPresent()) {
						ent.getServer().getFunctions().execute(_functionOpt.get(), ent.createCommandSourceStack());
					}
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Both flags are set last, so the init steps above run while HasChoosenRace is
				// still false.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
		{
			// make_kitsune runs on every call, after the stats, the stack count and the flags are
			// in place.
			Entity ent = (entity);
			if (!ent.level().isClientSide() && ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> _functionOpt = ent.getServer().getFunctions()
						.get(ResourceLocation.parse("creraces:make_kitsune"));
				if (_functionOpt.isPresent()) {
					ent.getServer().getFunctions().execute(_functionOpt.get(), ent.createCommandSourceStack());
				}
			}
		}
	}
}
