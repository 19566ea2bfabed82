/*
 * Handles a player using a tori bell by moving them between the overworld and the
 * creraces:pocket_dimension level, and builds gates the first time a bell is used. In the
 * overworld, a weathered bell inside a matching frame of weathered red stripped oak logs is turned
 * into a working bell. A gate structure is placed around it, and the bell's coordinates are saved
 * in the player's px/py/pz variables. Using a weathered bell in the pocket dimension then moves
 * those saved coordinates into the new bell's block-entity data and clears the player's variables,
 * so that bell knows where to send the player back. Working bells then teleport the player across,
 * switching gravity and game mode for each side, while players whose IsRace is not 17 only hear a
 * pling.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class ToriBellInteractProcedure {
	/**
	 * Entry point, where x, y, z are the used bell's position and every block check is relative to
	 * it. The path depends on three things, tested in this order: the entity's IsRace, the
	 * dimension the entity is in, and whether the block at (x, y, z) is a weathered or a working
	 * tori bell.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only IsRace 17 can use bells; any other value falls to the final else and just plays a
		// sound.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
			// The dimension is matched by comparing the ResourceKey's string form, so this branch
			// runs only for entities in the overworld. The else-if below picks the pocket
			// dimension, and any other dimension does nothing at all.
			if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
				if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == CreracesModBlocks.WEATHERED_TORI_BELL.get()) {
					// Checks for a gate frame along the X axis. Logs must sit 3 blocks either side
					// of the bell at heights -2, 0, +2 and +4, 5 blocks out at +4, and 3 directly
					// above the bell. For a bell at (100, 64, 200) that means logs from (103, 62,
					// 200) and (97, 62, 200) up to (105, 68, 200), (95, 68, 200) and (100, 67,
					// 200). px, py and pz must all be 0, which the code treats as the player
					// having no recorded bell yet.
					if (world.getBlockState(BlockPos.containing(x + 3, y - 2, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 3, y - 2, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x + 3, y + 0, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 3, y + 0, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x + 3, y + 2, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 3, y + 2, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x + 3, y + 4, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 3, y + 4, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x + 5, y + 4, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 5, y + 4, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 0, y + 3, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py == 0
							&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz == 0) {
						if (world instanceof ServerLevel _level) {
							// The template origin is offset 6 blocks in -X, 3 down and 1 in -Z
							// from the bell, so for the bell above the gate starts at (94, 61,
							// 199). A missing template is skipped, but the bell is still converted
							// below.
							StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate_overworld"));
							if (template != null)
								template.placeInWorld(_level, BlockPos.containing(x - 6, y - 3, z - 1), BlockPos.containing(x - 6, y - 3, z - 1),
										new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
										_level.random, 3);
						}
						if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py == 0
								&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz == 0) {
							{
								// Swaps the weathered bell for a working TORI_BELL, copying each
								// block-state property the new block also has under the same name.
								// A value the new property rejects throws and is swallowed,
								// leaving that property at its default.
								BlockPos _pos = BlockPos.containing(x, y, z);
								BlockState _bs = CreracesModBlocks.TORI_BELL.get().defaultBlockState();
								BlockState _bso = world.getBlockState(_pos);
								for (Property<?> _propertyOld : _bso.getProperties()) {
									Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
									if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
										try {
											_bs = _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
										} catch (Exception e) {
										}
								}
								world.setBlock(_pos, _bs, 3);
							}
							{
								// Records the bell's coordinates in the player's variables,
								// syncing after each write. Once set, px/py/pz are no longer all
								// zero, so the same player cannot activate another overworld bell
								// until the pocket-dimension step clears them.
								double _setval = x;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).px = _setval;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
							}
							{
								double _setval = y;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).py = _setval;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
							}
							{
								double _setval = z;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz = _setval;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
							}
						}
					} else if (world.getBlockState(BlockPos.containing(x + 0, y - 2, z + 3)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 0, y - 2, z - 3)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x + 0, y + 0, z + 3)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 0, y + 0, z - 3)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x + 0, y + 2, z + 3)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 0, y + 2, z - 3)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x + 0, y + 4, z + 3)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 0, y + 4, z - 3)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x + 0, y + 4, z + 5)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 0, y + 4, z - 5)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& world.getBlockState(BlockPos.containing(x - 0, y + 3, z + 0)).getBlock() == CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG.get()
							&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py == 0
							&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz == 0) {
						// Places the same gate as above for a frame along the Z axis, with logs at
						// z±3 and z±5. The template is rotated 90 degrees clockwise and anchored
						// at (x + 1, y - 3, z - 6), e.g. (101, 61, 194) for a bell at (100, 64,
						// 200). The block swap and coordinate recording that follow match the
						// X-axis branch.
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate_overworld"));
							if (template != null)
								template.placeInWorld(_level, BlockPos.containing(x + 1, y - 3, z - 6), BlockPos.containing(x + 1, y - 3, z - 6),
										new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.NONE).setIgnoreEntities(false),
										_level.random, 3);
						}
						if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py == 0
								&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz == 0) {
							{
								BlockPos _pos = BlockPos.containing(x, y, z);
								BlockState _bs = CreracesModBlocks.TORI_BELL.get().defaultBlockState();
								BlockState _bso = world.getBlockState(_pos);
								for (Property<?> _propertyOld : _bso.getProperties()) {
									Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
									if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
										try {
											_bs = _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
										} catch (Exception e) {
										}
								}
								world.setBlock(_pos, _bs, 3);
							}
							{
								double _setval = x;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).px = _setval;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
							}
							{
								double _setval = y;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).py = _setval;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
							}
							{
								double _setval = z;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz = _setval;
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
							}
						}
					}
				} else if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == CreracesModBlocks.TORI_BELL.get()) {
					// A working overworld bell sends a server player to the same x, y, z in
					// creraces:pocket_dimension. If getLevel gives null, no move happens, yet
					// gravity and game mode below still change.
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
						ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("creraces:pocket_dimension"));
						if (_serverPlayer.level().dimension() == destinationType)
							return;
						ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
						if (nextLevel != null) {
							_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0f));
							_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), _serverPlayer.getYRot(), _serverPlayer.getXRot());
							// After the cross-dimension teleport, the player's abilities and each
							// active effect are sent to the client again.
							_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
							for (MobEffectInstance _effectinstance : _serverPlayer.getActiveEffects())
								_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), _effectinstance, false));
							_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
						}
					}
					// Gravity is switched off whether or not the teleport happened; the working
					// bell in the pocket dimension switches it back on.
					entity.setNoGravity(true);
					// Creative players keep their mode and others are put in adventure.
					// getEntityGameType returns null for non-players, which also passes this test,
					// but only a ServerPlayer's mode is set.
					if (getEntityGameType(entity) != GameType.CREATIVE) {
						if (entity instanceof ServerPlayer _player)
							_player.setGameMode(GameType.ADVENTURE);
					}
				}
			} else if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == CreracesModBlocks.WEATHERED_TORI_BELL.get()) {
					// This linking step runs only if the player has a recorded overworld bell,
					// meaning any of px, py, pz is non-zero. Coordinates of exactly (0, 0, 0)
					// count as none recorded.
					if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px != 0 || (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py != 0
							|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz != 0) {
						{
							// The block is replaced before the coordinates are written below, so
							// the values go into whatever block entity now stands at this
							// position.
							BlockPos _pos = BlockPos.containing(x, y, z);
							BlockState _bs = CreracesModBlocks.TORI_BELL.get().defaultBlockState();
							BlockState _bso = world.getBlockState(_pos);
							for (Property<?> _propertyOld : _bso.getProperties()) {
								Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
								if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
									try {
										_bs = _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
									} catch (Exception e) {
									}
							}
							world.setBlock(_pos, _bs, 3);
						}
						// Copies the recorded overworld coordinates into the bell's persistent
						// block-entity data under px, py and pz, one key per block, each followed
						// by sendBlockUpdated. If the position has no block entity, nothing is
						// stored, and the return trip later reads -1 for every coordinate.
						if (!world.isClientSide()) {
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockEntity _blockEntity = world.getBlockEntity(_bp);
							BlockState _bs = world.getBlockState(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().putDouble("px", (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px);
							if (world instanceof Level _level)
								_level.sendBlockUpdated(_bp, _bs, _bs, 3);
						}
						if (!world.isClientSide()) {
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockEntity _blockEntity = world.getBlockEntity(_bp);
							BlockState _bs = world.getBlockState(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().putDouble("py", (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py);
							if (world instanceof Level _level)
								_level.sendBlockUpdated(_bp, _bs, _bs, 3);
						}
						if (!world.isClientSide()) {
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockEntity _blockEntity = world.getBlockEntity(_bp);
							BlockState _bs = world.getBlockState(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().putDouble("pz", (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz);
							if (world instanceof Level _level)
								_level.sendBlockUpdated(_bp, _bs, _bs, 3);
						}
						{
							// The player's record is cleared only after it has been copied to the
							// bell, which lets the player activate a new overworld bell
							// afterwards.
							double _setval = 0;
							entity.getData(CreracesModVariables.PLAYER_VARIABLES).px = _setval;
							entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						}
						{
							double _setval = 0;
							entity.getData(CreracesModVariables.PLAYER_VARIABLES).py = _setval;
							entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						}
						{
							double _setval = 0;
							entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz = _setval;
							entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
						}
						if (world instanceof ServerLevel _level) {
							// The pocket-side gate template is anchored at (x - 1, y - 3, z - 6)
							// with no rotation, e.g. (99, 61, 194) for a bell at (100, 64, 200).
							StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate"));
							if (template != null)
								template.placeInWorld(_level, BlockPos.containing(x - 1, y - 3, z - 6), BlockPos.containing(x - 1, y - 3, z - 6),
										new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
										_level.random, 3);
						}
					}
				} else if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == CreracesModBlocks.TORI_BELL.get()) {
					// A working pocket bell first sends the player to the same x, y, z in the
					// overworld, using the same packet sequence as the outbound trip.
					if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
						ResourceKey<Level> destinationType = Level.OVERWORLD;
						if (_serverPlayer.level().dimension() == destinationType)
							return;
						ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
						if (nextLevel != null) {
							_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0f));
							_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), _serverPlayer.getYRot(), _serverPlayer.getXRot());
							_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
							for (MobEffectInstance _effectinstance : _serverPlayer.getActiveEffects())
								_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), _effectinstance, false));
							_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
						}
					}
					{
						Entity _ent = entity;
						// Then moves the entity to the coordinates stored on this bell, 3 blocks
						// below the stored y: stored (100, 64, 200) lands the player at (100, 61,
						// 200). The lookups read the bell from world, the level passed in. For a
						// ServerPlayer, the connection teleport also updates the client's position
						// while keeping rotation.
						_ent.teleportTo(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "px"), (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "py")) - 3,
								getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pz"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "px"),
									(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "py")) - 3, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "pz"),
									_ent.getYRot(), _ent.getXRot());
					}
					// Restores gravity and puts non-creative players back into survival, undoing
					// what the outbound bell set.
					entity.setNoGravity(false);
					if (getEntityGameType(entity) != GameType.CREATIVE) {
						if (entity instanceof ServerPlayer _player)
							_player.setGameMode(GameType.SURVIVAL);
					}
				}
			}
		} else {
			// On the server, the pling is played to nearby players with no excluded source; on the
			// client, it is played locally only.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.pling")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.pling")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
		}
	}

	/**
	 * Reads the game mode from the server's game-mode manager for a ServerPlayer, or from the
	 * client's player-list entry for a client-side Player. Returns null for any other entity or
	 * when no entry exists.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _spe)
			return _spe.gameMode.getGameModeForPlayer();
		if (entity instanceof Player _pe && _pe.level().isClientSide()) {
			PlayerInfo _pi = Minecraft.getInstance().getConnection().getPlayerInfo(_pe.getGameProfile().getId());
			if (_pi != null)
				return _pi.getGameMode();
		}
		return null;
	}

	/**
	 * Returns the double stored under tag in the block entity's persistent data, or -1 when the
	 * position has no block entity; a missing key reads as 0.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		return blockEntity != null ? blockEntity.getPersistentData().getDouble(tag) : -1;
	}
}
