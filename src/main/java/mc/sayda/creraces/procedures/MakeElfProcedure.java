/*
 * Turns an entity into an Elf by writing race, faction and resource-bar values into its synced
 * player variables, then attaching config-driven health, height and width modifiers and cooldown
 * bases. It completes two advancements, and on the first race choice it announces the change, runs
 * the make_elf_init function and marks the race as chosen. The make_elf function runs at the end
 * of every call. Modifiers are added only when absent, so repeated calls do not stack them.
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
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeElfProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning here matters because every later step reads the entity's attached data or
		// attributes.
		if (entity == null)
			return;
		(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace = 12.1;
		(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Faction = 2;
		(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar = 1;
		(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		// The modifier is matched by id alone, so the amount built here only serves to make the
		// id. An existing race_health modifier is kept even if ELFHP has since changed. Math.round
		// turns a configured 7.5 into 8 and a configured 7.4 into 7.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.MAX_HEALTH) : null).hasModifier(
				new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
						Math.round((double) ElfCommonConfiguration.ELFHP.get()), AttributeModifier.Operation.ADD_VALUE)
				.id()))) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.MAX_HEALTH) : null)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
							Math.round((double) ElfCommonConfiguration.ELFHP.get()),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width use the configured values as they are, without rounding. As with
		// health, the modifier is skipped when its id is already present.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.HEIGHT) : null)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),
						(double) ElfCommonConfiguration.ELFHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE)
				.id()))) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.HEIGHT) : null)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),
							(double) ElfCommonConfiguration.ELFHEIGHT.get(),
							AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.WIDTH) : null)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),
						(double) ElfCommonConfiguration.ELFWIDTH.get(), AttributeModifier.Operation.ADD_VALUE)
				.id()))) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.WIDTH) : null)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),
							(double) ElfCommonConfiguration.ELFWIDTH.get(),
							AttributeModifier.Operation.ADD_VALUE));
		}
		if (entity instanceof LivingEntity _entP) {
			// The base value is set only when the entity has this attribute. Writing a base value
			// replaces the previous one, so calling this again does not accumulate.
			AttributeInstance _att = _entP.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)
					? _entP.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD)
					: null;
			if (_att != null)
				_att.setBaseValue((double) ElfCommonConfiguration.ELFPASSIVE.get());
		}
		if (entity instanceof LivingEntity _entP) {
			AttributeInstance _att = _entP.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD)
					? _entP.getAttribute(CreracesModAttributes.MAX_A1_CD)
					: null;
			if (_att != null)
				_att.setBaseValue((double) ElfCommonConfiguration.ELFA1.get());
		}
		if (entity instanceof LivingEntity _entP) {
			AttributeInstance _att = _entP.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD)
					? _entP.getAttribute(CreracesModAttributes.MAX_A2_CD)
					: null;
			if (_att != null)
				_att.setBaseValue((double) ElfCommonConfiguration.ELFA2.get());
		}
		if (entity instanceof LivingEntity _entP) {
			AttributeInstance _att = _entP.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD)
					? _entP.getAttribute(CreracesModAttributes.MAX_A3_CD)
					: null;
			if (_att != null)
				_att.setBaseValue((double) ElfCommonConfiguration.ELFA3.get());
		}
		if (entity instanceof LivingEntity _entP) {
			AttributeInstance _att = _entP.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD)
					? _entP.getAttribute(CreracesModAttributes.MAX_A4_CD)
					: null;
			if (_att != null)
				_att.setBaseValue((double) ElfCommonConfiguration.ELFA4.get());
		}
		if (entity instanceof ServerPlayer player) {
			// The lookup gives null when no advancement with this id is loaded, and the step is
			// then skipped. Awarding every remaining criterion completes the advancement. An
			// advancement that is already done is left alone.
			AdvancementHolder _adv = player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_elf"));
			if (_adv != null) {
				AdvancementProgress _ap = player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof ServerPlayer player) {
			// This repeats the same completion pattern for the group-wide elves advancement.
			AdvancementHolder _adv = player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_elves"));
			if (_adv != null) {
				AdvancementProgress _ap = player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This block runs only while no race has been chosen. HasChoosenRace is set at its end, so
		// later calls skip the broadcast and the init function.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The broadcast goes to every player on the server and is skipped on the client side.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal(entity.getDisplayName().getString() + " is now a Elf"),
								false);
			{
				Entity ent = entity;
				if (!ent.level().isClientSide() && ent.getServer() != null) {
					// The lookup is empty when no loaded data pack defines this function. The
					// function runs with the entity's own command source, so the entity acts as
					// the executor.
					Optional<CommandFunction<CommandSourceStack>> fopt = ent.getServer().getFunctions()
							.get(ResourceLocation.parse("creraces:make_elf_init"));
					if (fopt.isPresent())
						ent.getServer().getFunctions().execute(fopt.get(), ent.createCommandSourceStack());
				}
			}
			// Any menu the player has open is closed once the race has been picked.
			if (entity instanceof Player _player)
				_player.closeContainer();
			(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace = true;
			(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceUpdate = true;
			(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		}
		{
			Entity ent = entity;
			if (!ent.level().isClientSide() && ent.getServer() != null) {
				// The make_elf function runs on every call, including repeat conversions. On a
				// first choice it runs after make_elf_init.
				Optional<CommandFunction<CommandSourceStack>> fopt = ent.getServer().getFunctions()
						.get(ResourceLocation.parse("creraces:make_elf"));
				if (fopt.isPresent())
					ent.getServer().getFunctions().execute(fopt.get(), ent.createCommandSourceStack());
			}
		}
	}
}
