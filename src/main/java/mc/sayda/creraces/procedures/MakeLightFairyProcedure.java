/*
 * Turns the entity into a Light Fairy. It stores IsRace 5.1, adds health, size and speed
 * modifiers, sets the passive and A1 to A4 cooldown lengths, runs the shared fairy setup,
 * completes played_day_fairy and sets flight according to the weather. On the first race choice, a
 * server player in the creraces pocket dimension is switched to survival, moved to the overworld
 * and placed at its respawn or world spawn point. The change is then broadcast,
 * RespawnRaceProcedure and make_light_fairy_init run, the container closes, and HasChoosenRace and
 * RaceUpdate are set. The make_light_fairy function runs on every call.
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

public class MakeLightFairyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace is stored and synced here, so 5.1 is already in place when MakeFairyProcedure
			// runs further down.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 5.1;
			_vars.syncPlayerVariables(entity);
		}
		// The entity must be a LivingEntity, because these four casts have no instanceof guard. A
		// full modifier is built only to read its id, which is all hasModifier compares, so an
		// existing race_health modifier of any amount blocks a new one.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
						Math.round((FairyCommonConfiguration.LIGHTFAIRYHP.get())), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)),
							Math.round((FairyCommonConfiguration.LIGHTFAIRYHP.get())), AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width use the configured value as it is, without rounding.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),
						(FairyCommonConfiguration.LIGHTFAIRYHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)),
					(FairyCommonConfiguration.LIGHTFAIRYHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),
						(FairyCommonConfiguration.LIGHTFAIRYWIDTH.get()), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(
					ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)),
					(FairyCommonConfiguration.LIGHTFAIRYWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Speed gets a flat -0.04 added to its base; for a player base of 0.1 that leaves 0.06.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_speed".toLowerCase(Locale.ENGLISH)),
						0.0 + (-0.04), AttributeModifier.Operation.ADD_VALUE).id())) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_speed".toLowerCase(Locale.ENGLISH)),
							0.0 + (-0.04), AttributeModifier.Operation.ADD_VALUE));
		}
		// Cooldown lengths become base values. Each is skipped when the entity lacks the
		// attribute.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD))
			_livingEntity.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).setBaseValue((FairyCommonConfiguration.LIGHTFAIRYPASSIVE.get()));
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD))
			_livingEntity.getAttribute(CreracesModAttributes.MAX_A1_CD).setBaseValue((FairyCommonConfiguration.LIGHTFAIRYA1.get()));
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD))
			_livingEntity.getAttribute(CreracesModAttributes.MAX_A2_CD).setBaseValue((FairyCommonConfiguration.LIGHTFAIRYA2.get()));
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD))
			_livingEntity.getAttribute(CreracesModAttributes.MAX_A3_CD).setBaseValue((FairyCommonConfiguration.LIGHTFAIRYA3.get()));
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD))
			_livingEntity.getAttribute(CreracesModAttributes.MAX_A4_CD).setBaseValue((FairyCommonConfiguration.LIGHTFAIRYA4.get()));
		// The shared fairy setup runs after the Light Fairy values are in place and before the
		// advancement and flight steps.
		MakeFairyProcedure.execute(world, entity);
		// Awarding each remaining criterion completes the advancement. A missing or finished
		// advancement is skipped.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("creraces:played_day_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof Player _player) {
			// Flight is allowed only when the player isn't in water, rain or a bubble column.
			// onUpdateAbilities sends the new abilities to the client.
			_player.getAbilities().mayfly = !entity.isInWaterRainOrBubble();
			_player.onUpdateAbilities();
		}
		// The one-time steps run only while HasChoosenRace is false, and the flag is set near the
		// end of this block.
		if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace)) {
			// The dimension is matched on the text form of its ResourceKey, so the check depends
			// on that exact toString output.
			if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				if (entity instanceof ServerPlayer _player)
					_player.setGameMode(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					// This return ends the whole execute, not just this block, so it skips the
					// broadcast, the init function and the flags.
					if (_serverPlayer.level().dimension() == destinationType)
						return;
					ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
					if (nextLevel != null) {
						// The client is sent a WIN_GAME event with value 0 before the move. After
						// teleportTo, the abilities and every active effect are sent again so the
						// client's copies match the server's.
						_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), _serverPlayer.getYRot(),
								_serverPlayer.getXRot());
						_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
						for (MobEffectInstance _effectinstance : _serverPlayer.getActiveEffects())
							_serverPlayer.connection
									.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), _effectinstance, false));
						_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
				{
					Entity _ent = entity;
					// Each coordinate comes from the respawn position when the respawn dimension
					// equals the player's level at this point and a respawn position exists.
					// Otherwise it comes from that level's spawn point, and an entity that isn't a
					// ServerPlayer gets 0.
					_ent.teleportTo(
							(entity instanceof ServerPlayer _player && !_player.level().isClientSide())
									? ((((_player.getRespawnDimension()).equals(_player.level().dimension()))
											&& _player.getRespawnPosition() != null)
													? _player.getRespawnPosition().getX()
													: _player.level().getLevelData().getSpawnPos().getX())
									: 0,
							(entity instanceof ServerPlayer _player && !_player.level().isClientSide())
									? ((((_player.getRespawnDimension()).equals(_player.level().dimension()))
											&& _player.getRespawnPosition() != null)
													? _player.getRespawnPosition().getY()
													: _player.level().getLevelData().getSpawnPos().getY())
									: 0,
							(entity instanceof ServerPlayer _player && !_player.level().isClientSide())
									? ((((_player.getRespawnDimension()).equals(_player.level().dimension()))
											&& _player.getRespawnPosition() != null)
													? _player.getRespawnPosition().getZ()
													: _player.level().getLevelData().getSpawnPos().getZ())
									: 0);
					// The connection-level teleport repeats the same coordinates with the current
					// rotation, which also sends the position to the client.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(
								(entity instanceof ServerPlayer _player && !_player.level().isClientSide())
										? ((((_player.getRespawnDimension()).equals(_player.level().dimension()))
												&& _player.getRespawnPosition() != null)
														? _player.getRespawnPosition().getX()
														: _player.level().getLevelData().getSpawnPos().getX())
										: 0,
								(entity instanceof ServerPlayer _player && !_player.level().isClientSide())
										? ((((_player.getRespawnDimension()).equals(_player.level().dimension()))
												&& _player.getRespawnPosition() != null)
														? _player.getRespawnPosition().getY()
														: _player.level().getLevelData().getSpawnPos().getY())
										: 0,
								(entity instanceof ServerPlayer _player && !_player.level().isClientSide())
										? ((((_player.getRespawnDimension()).equals(_player.level().dimension()))
												&& _player.getRespawnPosition() != null)
														? _player.getRespawnPosition().getZ()
														: _player.level().getLevelData().getSpawnPos().getZ())
										: 0,
								_ent.getYRot(), _ent.getXRot());
				}
			}
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Light Fairy")), false);
			// RespawnRaceProcedure receives the x, y and z passed into this method, which are
			// unchanged by any teleport above.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// The init function is optional; an empty lookup means no datapack defines it,
					// and nothing runs.
					Optional<CommandFunction<CommandSourceStack>> commandFunction = _ent.getServer().getFunctions()
							.get(ResourceLocation.parse("creraces:make_light_fairy_init"));
					if (commandFunction.isPresent()) {
						_ent.getServer().getFunctions().execute(commandFunction.get(), _ent.createCommandSourceStack());
					}
				}
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// HasChoosenRace and RaceUpdate are set in two separate syncs, with HasChoosenRace
				// first.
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
				// make_light_fairy runs on every call, as the entity, after all the other steps.
				Optional<CommandFunction<CommandSourceStack>> commandFunction = _ent.getServer().getFunctions()
						.get(ResourceLocation.parse("creraces:make_light_fairy"));
				if (commandFunction.isPresent()) {
					_ent.getServer().getFunctions().execute(commandFunction.get(), _ent.createCommandSourceStack());
				}
			}
		}
	}
}
