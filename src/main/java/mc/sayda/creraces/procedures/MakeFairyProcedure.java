/*
 * Turns an entity into a Fairy by setting its faction, shortening block and entity reach, and
 * lowering defense through permanent modifiers that are added only when absent. It also zeroes two
 * attributes from twilight_lib when that mod is loaded and completes the played_fairy advancement.
 * While no race is chosen and IsRace is at most 5, it sets IsRace to 5, moves a server player into
 * the pocket dimension, runs make_fairies_init and closes the open menu. The make_fairies function
 * runs at the end of every call.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.ModList;

public class MakeFairyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Faction = 1;
		(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		// With the vanilla player base of 4.5 blocks, block reach becomes 2.5. Entity reach drops
		// by 1, from 3 to 2. Modifiers are matched by id, so repeated calls add each one only
		// once.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.BLOCK_INTERACTION_RANGE) : null)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse("creraces:race_reach_block".toLowerCase(Locale.ENGLISH)), -2,
						AttributeModifier.Operation.ADD_VALUE)
				.id()))) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.BLOCK_INTERACTION_RANGE) : null)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse("creraces:race_reach_block".toLowerCase(Locale.ENGLISH)), -2,
							AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.ENTITY_INTERACTION_RANGE) : null)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse("creraces:race_reach_entity".toLowerCase(Locale.ENGLISH)), -1,
						AttributeModifier.Operation.ADD_VALUE)
				.id()))) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.ENTITY_INTERACTION_RANGE) : null)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse("creraces:race_reach_entity".toLowerCase(Locale.ENGLISH)), -1,
							AttributeModifier.Operation.ADD_VALUE));
		}
		// The -0.2 is added to this mod's DEFENSE attribute.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.DEFENSE) : null)
				.hasModifier(new AttributeModifier(
						ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)), -0.2,
						AttributeModifier.Operation.ADD_VALUE)
				.id()))) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.DEFENSE) : null)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)), -0.2,
							AttributeModifier.Operation.ADD_VALUE));
		}
		// These attributes are looked up by name only when twilight_lib is loaded. Setting the
		// base value to 0 overrides any earlier base value.
		if (ModList.get().isLoaded("twilight_lib")) {
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.getAttribute(BuiltInRegistries.ATTRIBUTE
						.getHolder(ResourceLocation.parse("twilight_lib:mining_penalty")).get())
						.setBaseValue(0);
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.getAttribute(BuiltInRegistries.ATTRIBUTE
						.getHolder(ResourceLocation.parse("twilight_lib:fov_modifier")).get())
						.setBaseValue(0);
		}
		// The advancement is completed by awarding every remaining criterion. If it is not loaded
		// or already done, nothing happens.
		if (entity instanceof ServerPlayer player) {
			AdvancementHolder _adv = player.server.getAdvancements()
					.get(ResourceLocation.parse("creraces:played_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The branch runs when no race has been chosen and IsRace is 5 or less. An entity with
		// IsRace 12.1, as set by the Elf conversion, skips it. Nothing here sets HasChoosenRace,
		// so a later call with IsRace still at 5 enters the branch again.
		if (!(((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) || (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace > 5)))) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal(entity.getDisplayName().getString() + " is now entering the Fairy Tree"), false);
			(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace = 5;
			(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			if (entity instanceof ServerPlayer player) {
				if (!player.level().isClientSide()) {
					// The destination is the creraces:pocket_dimension level.
					ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION,
							ResourceLocation.parse("creraces:pocket_dimension"));
					ServerLevel nextLevel = player.server.getLevel(destinationType);
					// The teleport is skipped if the dimension is not loaded or the player is
					// already in it. Position and rotation are kept, so the player arrives at the
					// same coordinates.
					if (nextLevel != null && player.level().dimension() != destinationType) {
						// The game event is sent before the move. After the teleport, abilities
						// and every active effect are resent so the client's state matches the
						// server's.
						player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						player.teleportTo(nextLevel, player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
						player.connection.send(new ClientboundPlayerAbilitiesPacket(player.getAbilities()));
						for (MobEffectInstance effect : player.getActiveEffects())
							player.connection.send(new ClientboundUpdateMobEffectPacket(player.getId(), effect, false));
						player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
			}
			{
				// The init function runs after the teleport, so it executes in the pocket
				// dimension for a player who was moved.
				Entity ent = entity;
				if (!ent.level().isClientSide() && ent.getServer() != null) {
					Optional<CommandFunction<CommandSourceStack>> fopt = ent.getServer().getFunctions()
							.get(ResourceLocation.parse("creraces:make_fairies_init"));
					if (fopt.isPresent())
						ent.getServer().getFunctions().execute(fopt.get(), ent.createCommandSourceStack());
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
		{
			// The make_fairies function runs on every call, whether or not the branch above ran.
			Entity ent = entity;
			if (!ent.level().isClientSide() && ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> fopt = ent.getServer().getFunctions()
						.get(ResourceLocation.parse("creraces:make_fairies"));
				if (fopt.isPresent())
					ent.getServer().getFunctions().execute(fopt.get(), ent.createCommandSourceStack());
			}
		}
	}
}
