/*
 * Turns an entity into the Autumn Fairy race. It records the race code in the synced player
 * variables, adds permanent attribute modifiers for health, size and speed, and sets the ability
 * cooldown bases from the fairy configuration. It then passes the same world and entity to
 * MakeFairyProcedure. A server player also gets every remaining criterion of the
 * played_autumn_fairy advancement, and flight is allowed only while the player is dry. The block
 * guarded by HasChoosenRace runs only on the first choice: it moves the player out of the pocket
 * dimension to a spawn point, announces the change, runs RespawnRaceProcedure and the init
 * datapack function, then sets the flags that stop it running again; the make_autumn_fairy
 * function runs on every call.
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

public class MakeAutumnFairyProcedure {
	/**
	 * Expects a LivingEntity that carries these attributes, since the casts below throw for any
	 * other entity. A null entity returns before anything changes, and x, y and z are only passed
	 * on to RespawnRaceProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// 5.5 is the race code stored in IsRace; syncPlayerVariables pushes each field to the
			// client right after it is written.
			double _setval = 5.5;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// hasModifier matches by id only, so if any race_health modifier is already present,
		// whatever its amount, it is kept and the configured value is not applied. The check also
		// keeps a second modifier with the same id off the attribute. Math.round makes the
		// configured HP a whole number, e.g. 13.6 becomes 14 extra max health.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
						Math.round((double) FairyCommonConfiguration.AUTUMNFAIRYHP.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
							Math.round((double) FairyCommonConfiguration.AUTUMNFAIRYHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),

						(double) FairyCommonConfiguration.AUTUMNFAIRYHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),

							(double) FairyCommonConfiguration.AUTUMNFAIRYHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),

						(double) FairyCommonConfiguration.AUTUMNFAIRYWIDTH.get(), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),

							(double) FairyCommonConfiguration.AUTUMNFAIRYWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// A fixed -0.04 is added to movement speed; with the usual player base of 0.1 that leaves
		// 0.06.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_speed".toLowerCase(Locale.ENGLISH)),

						-0.04, AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_speed".toLowerCase(Locale.ENGLISH)),

							-0.04, AttributeModifier.Operation.ADD_VALUE));
		}
		// Cooldown maxima are written as base values rather than modifiers, so each call
		// overwrites the previous value; the hasAttribute check skips an entity that lacks the
		// attribute instead of failing on a null instance.
		if (entity instanceof LivingEntity livingEntity) {

			if (livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)) {
				double _setval = (double) FairyCommonConfiguration.AUTUMNFAIRYPASSIVE.get();

				livingEntity.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue(_setval);
			}

		}
		if (entity instanceof LivingEntity livingEntity) {

			if (livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD)) {
				double _setval = (double) FairyCommonConfiguration.AUTUMNFAIRYA1.get();

				livingEntity.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue(_setval);
			}

		}
		if (entity instanceof LivingEntity livingEntity) {

			if (livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD)) {
				double _setval = (double) FairyCommonConfiguration.AUTUMNFAIRYA2.get();

				livingEntity.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue(_setval);
			}

		}
		if (entity instanceof LivingEntity livingEntity) {

			if (livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD)) {
				double _setval = (double) FairyCommonConfiguration.AUTUMNFAIRYA3.get();

				livingEntity.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue(_setval);
			}

		}
		if (entity instanceof LivingEntity livingEntity) {

			if (livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD)) {
				double _setval = (double) FairyCommonConfiguration.AUTUMNFAIRYA4.get();

				livingEntity.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue(_setval);
			}

		}

		// Runs only after the Autumn-specific modifiers and cooldown bases above are in place.
		MakeFairyProcedure.execute(world, entity);
		// Awarding each criterion still missing completes the advancement; if the advancement is
		// not loaded or is already done, nothing is awarded.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements()
					.get(ResourceLocation.parse("creraces:played_autumn_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String elm : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, elm);
				}
			}
		}
		// Flight is allowed only while the player is out of water, rain and bubble columns;
		// onUpdateAbilities sends the new ability state to the client.
		if (entity instanceof Player) {
			((Player) entity).getAbilities().mayfly = !(entity.isInWaterRainOrBubble());
			((Player) entity).onUpdateAbilities();
		}
		// First-choice block: HasChoosenRace is set to true at its end, so later calls for the
		// same entity skip everything down to the final function call.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The dimension is matched on the string form of its ResourceKey, so the text must
			// equal exactly what ResourceKey.toString gives for the pocket dimension.
			if ((("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]"))) {
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.setGameMode(GameType.SURVIVAL);
				// Moves the player into the overworld level, then re-sends abilities and every
				// active effect so the client keeps them after the level change.
				if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					if (_player.level().dimension() == destinationType)
						return;
					ServerLevel nextLevel = _player.server.getLevel(destinationType);
					if (nextLevel != null) {
						_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
						_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
						for (MobEffectInstance _effectinstance : _player.getActiveEffects())
							_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance, false));
						_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
				// Once the player is in the overworld, the target is the respawn position only
				// when the respawn dimension is the overworld and a position is set; otherwise it
				// is the overworld spawn point. E.g. a respawn point in the overworld at 120, 70,
				// -40 sends the player there, while a respawn point in the Nether falls back to
				// the world spawn. A non-player entity gets 0, 0, 0.
				Entity ent = entity;
				ent.teleportTo((entity instanceof ServerPlayer _player && !_player.level().isClientSide())
						? ((_player.getRespawnDimension().equals(_player.level().dimension())) && _player.getRespawnPosition() != null ? _player.getRespawnPosition().getX()
								: _player.level().getLevelData().getSpawnPos().getX())
						: 0,
						(entity instanceof ServerPlayer _player && !_player.level().isClientSide())
								? ((_player.getRespawnDimension().equals(_player.level().dimension())) && _player.getRespawnPosition() != null ? _player.getRespawnPosition().getY()
										: _player.level().getLevelData().getSpawnPos().getY())
								: 0,
						(entity instanceof ServerPlayer _player && !_player.level().isClientSide())
								? ((_player.getRespawnDimension().equals(_player.level().dimension())) && _player.getRespawnPosition() != null ? _player.getRespawnPosition().getZ()
										: _player.level().getLevelData().getSpawnPos().getZ())
								: 0);
				// Sends the same target to the client and keeps the entity's current rotation, so
				// the client view matches the server position.
				if (ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity instanceof ServerPlayer _player && !_player.level().isClientSide())
							? ((_player.getRespawnDimension().equals(_player.level().dimension())) && _player.getRespawnPosition() != null ? _player.getRespawnPosition().getX()
									: _player.level().getLevelData().getSpawnPos().getX())
							: 0,
							(entity instanceof ServerPlayer _player && !_player.level().isClientSide())
									? ((_player.getRespawnDimension().equals(_player.level().dimension())) && _player.getRespawnPosition() != null ? _player.getRespawnPosition().getY()
											: _player.level().getLevelData().getSpawnPos().getY())
									: 0,
							(entity instanceof ServerPlayer _player && !_player.level().isClientSide())
									? ((_player.getRespawnDimension().equals(_player.level().dimension())) && _player.getRespawnPosition() != null ? _player.getRespawnPosition().getZ()
											: _player.level().getLevelData().getSpawnPos().getZ())
									: 0,
							ent.getYRot(), ent.getXRot());
			}
			// Sent to every player on the server, and only from the server side.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal("" + entity.getDisplayName().getString() + " is now a Autumn Fairy"), (false));
			// RespawnRaceProcedure runs before the init function and before the flags are set.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				Entity ent = entity;
				// The init function is looked up by id and run as the entity; if no function with
				// that id is loaded, this step does nothing.
				if (!ent.level().isClientSide() && ent.getServer() != null) {
					Optional<CommandFunction<CommandSourceStack>> function = ent.getServer().getFunctions()
							.get(ResourceLocation.parse("creraces:make_autumn_fairy_init"));
					if (function.isPresent()) {
						ent.getServer().getFunctions().execute(function.get(), ent.createCommandSourceStack());
					}
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// HasChoosenRace and RaceUpdate are set only after all the steps above, and each
				// gets its own sync.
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
			// Runs on every call, whether or not the race had already been chosen.
			Entity ent = entity;
			if (!ent.level().isClientSide() && ent.getServer() != null) {
				Optional<CommandFunction<CommandSourceStack>> function = ent.getServer().getFunctions()
						.get(ResourceLocation.parse("creraces:make_autumn_fairy"));
				if (function.isPresent()) {
					ent.getServer().getFunctions().execute(function.get(), ent.createCommandSourceStack());
				}
			}
		}
	}
}
