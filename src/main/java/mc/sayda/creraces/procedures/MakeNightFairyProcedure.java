/*
 * Turns an entity into the night fairy race and, on its first race choice, finishes the player's
 * onboarding. It writes the race id into the synced player variables, adds id-keyed attribute
 * modifiers and sets cooldown base values from the fairy config, then runs the shared fairy setup
 * and grants the race advancement. While HasChoosenRace is still false it also moves the player
 * out of the pocket dimension to their spawn, announces the race, and runs the respawn and init
 * steps. Only after those steps does it raise the chosen and update flags, so a later call skips
 * that block.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MakeNightFairyProcedure {
	/**
	 * The position is used only to pass on to RespawnRaceProcedure; a null entity makes the whole
	 * call a no-op.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each variable write is followed by syncPlayerVariables so the client sees the new
			// value; 5.2 is the id this race writes to IsRace.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 5.2;
			_vars.syncPlayerVariables(entity);
		}
		// hasModifier checks only the id built from creraces:race_health, never the amount: if a
		// modifier with that id is already present, even with another value, it stays and nothing
		// is added. The config value is rounded first, so 3.6 becomes a flat ADD_VALUE bonus of 4
		// and 3.4 becomes 3.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.MAX_HEALTH) : null).hasModifier(
				new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), Math.round(((Double) FairyCommonConfiguration.DARKFAIRYHP.get()).doubleValue()),
						AttributeModifier.Operation.ADD_VALUE).id())))
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.MAX_HEALTH) : null).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), Math.round(((Double) FairyCommonConfiguration.DARKFAIRYHP.get()).doubleValue()), AttributeModifier.Operation.ADD_VALUE));
		// Height and width follow the same id-only check but take the config doubles without
		// rounding.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.HEIGHT) : null).hasModifier(new AttributeModifier(
				ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), (Double) FairyCommonConfiguration.DARKFAIRYHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE).id())))
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.HEIGHT) : null)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), (Double) FairyCommonConfiguration.DARKFAIRYHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.WIDTH) : null).hasModifier(new AttributeModifier(
				ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), (Double) FairyCommonConfiguration.DARKFAIRYWIDTH.get(), AttributeModifier.Operation.ADD_VALUE).id())))
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CreracesModAttributes.WIDTH) : null)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), (Double) FairyCommonConfiguration.DARKFAIRYWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		// Speed is a fixed -0.04 flat change rather than a config value, added only when no
		// race_speed modifier exists.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED) : null).hasModifier(
				new AttributeModifier(ResourceLocation.parse("creraces:race_speed".toLowerCase(Locale.ENGLISH)), (double) -0.04, AttributeModifier.Operation.ADD_VALUE).id())))
			(entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED) : null).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_speed".toLowerCase(Locale.ENGLISH)), (double) -0.04, AttributeModifier.Operation.ADD_VALUE));
		// Cooldown maxima are written as base values, so unlike the modifiers they are overwritten
		// on every call; an entity lacking one of these attributes just skips that one.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livingEntity0.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue((Double) FairyCommonConfiguration.DARKFAIRYPASSIVE.get());
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livingEntity1.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue((Double) FairyCommonConfiguration.DARKFAIRYA1.get());
		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livingEntity2.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue((Double) FairyCommonConfiguration.DARKFAIRYA2.get());
		if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livingEntity3.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue((Double) FairyCommonConfiguration.DARKFAIRYA3.get());
		if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livingEntity4.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue((Double) FairyCommonConfiguration.DARKFAIRYA4.get());
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _player) {
			// If the advancement isn't loaded the lookup gives null and nothing is granted;
			// otherwise every criterion still open is awarded, which completes it, and an already
			// finished one is left alone.
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_night_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof Player _player) {
			// Flight is allowed only while the player is not in water, rain or a bubble column; on
			// a server player onUpdateAbilities pushes the changed abilities to the client.
			_player.getAbilities().mayfly = !(entity.isInWaterRainOrBubble());
			_player.onUpdateAbilities();
		}
		// This whole block is the first-choice setup, gated on HasChoosenRace, which is set true
		// near its end.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The dimension is matched through the text form of its ResourceKey, so the literal
			// must equal that toString output exactly; only a player choosing while in
			// creraces:pocket_dimension is moved out.
			if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				if (entity instanceof ServerPlayer _player)
					_player.setGameMode(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _ent && !_ent.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					// This return leaves the whole method, not just the block, so the
					// announcement, flags and final make_dark_fairy function would all be skipped
					// for a player already in the overworld.
					if (_ent.level().dimension() == destinationType)
						return;
					ServerLevel nextLevel = _ent.server.getLevel(destinationType);
					if (nextLevel != null) {
						// The win-game event is sent before the teleport, and afterwards abilities
						// and each active effect are re-sent so the client's copies match after
						// the dimension change.
						_ent.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						_ent.teleportTo(nextLevel, _ent.getX(), _ent.getY(), _ent.getZ(), _ent.getYRot(), _ent.getXRot());
						_ent.connection.send(new ClientboundPlayerAbilitiesPacket(_ent.getAbilities()));
						for (MobEffectInstance _effectinstance : _ent.getActiveEffects())
							_ent.connection.send(new ClientboundUpdateMobEffectPacket(_ent.getId(), _effectinstance, false));
						_ent.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
				{
					Entity _ent = entity;
					// This runs after the overworld teleport, so level() is now the destination.
					// The player goes to their respawn point when its dimension matches the
					// current one and a position is set, otherwise to the level's world spawn; an
					// entity that isn't a server player gets 0, 0, 0. For example, an overworld
					// respawn point at 100, 64, -20 gives those coordinates, while no respawn
					// point gives getSpawnPos.
					_ent.teleportTo(entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
							? (_serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
									? _serverPlayer.getRespawnPosition().getX()
									: _serverPlayer.level().getLevelData().getSpawnPos().getX())
							: 0,
							entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide() ? (_serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension())
									&& _serverPlayer.getRespawnPosition() != null ? _serverPlayer.getRespawnPosition().getY() : _serverPlayer.level().getLevelData().getSpawnPos().getY()) : 0,
							entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
									? (_serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
											? _serverPlayer.getRespawnPosition().getZ()
											: _serverPlayer.level().getLevelData().getSpawnPos().getZ())
									: 0);
					// connection.teleport sends the same target to the client with the current
					// rotation, so the client's position agrees with the server's.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
								? (_serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
										? _serverPlayer2.getRespawnPosition().getX()
										: _serverPlayer2.level().getLevelData().getSpawnPos().getX())
								: 0,
								entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
										? (_serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
												? _serverPlayer2.getRespawnPosition().getY()
												: _serverPlayer2.level().getLevelData().getSpawnPos().getY())
										: 0,
								entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
										? (_serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
												? _serverPlayer2.getRespawnPosition().getZ()
												: _serverPlayer2.level().getLevelData().getSpawnPos().getZ())
										: 0,
								_ent.getYRot(), _ent.getXRot());
				}
			}
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Dark Fairy")), false);
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// The init function runs once, as the entity itself through its command
					// source; a function that isn't loaded is skipped without error.
					Optional<CommandFunction<CommandSourceStack>> _ofcommandfunction = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_dark_fairy_init"));
					if (_ofcommandfunction.isPresent()) {
						_ent.getServer().getFunctions().execute(_ofcommandfunction.get(), _ent.createCommandSourceStack());
					}
				}
			}
			{
				// HasChoosenRace is set only after all first-choice steps, and RaceUpdate after
				// it, each synced on its own.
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
		{
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// Unlike the init function, make_dark_fairy runs on every call, whether or not a
				// race was already chosen.
				Optional<CommandFunction<CommandSourceStack>> _ofcommandfunction = _ent.getServer().getFunctions().get(ResourceLocation.parse("creraces:make_dark_fairy"));
				if (_ofcommandfunction.isPresent()) {
					_ent.getServer().getFunctions().execute(_ofcommandfunction.get(), _ent.createCommandSourceStack());
				}
			}
		}
	}
}
