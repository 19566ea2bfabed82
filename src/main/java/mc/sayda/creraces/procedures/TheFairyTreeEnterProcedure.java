/*
 * Reacts to a player arriving in the creraces:pocket_dimension by reading the IsRace value from
 * that player's attached variables, then moving them to a fixed or per-player spot and building
 * the area there. The event handler filters on the destination dimension and hands off to the
 * private execute, which the public two-argument execute also reaches with a null event. Race
 * value 5 gets an immediate rebuild of an eight-piece tree plus six orb blocks. 9.3 gets a
 * personal pocket whose build advances the shared TotalPockets counter. 17 gets a shrine area that
 * is built only while its marker block is missing. Deferred work runs through
 * CreracesMod.queueServerWork and rereads player data when it fires.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class TheFairyTreeEnterProcedure {
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Only a change whose destination is the pocket dimension goes on; the world passed along
		// is whatever level the player entity reports at that moment.
		if (event.getTo() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("creraces:pocket_dimension")))
			execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event, which the
	 * private overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Branches on IsRace, and a value matching none of the three branches does nothing. Template
	 * placement in every branch needs the world to be a ServerLevel and is skipped otherwise.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Math.round makes this branch match any IsRace from 4.5 up to just under 5.5 (5.2 rounds
		// to 5), while the 9.3 and 17 branches below need an exact double match.
		if (Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 5) {
			// Adventure mode is applied only to server-side players; other entities keep their
			// game mode.
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.ADVENTURE);
			{
				Entity _ent = entity;
				// teleportTo moves the entity on the server, and for a ServerPlayer the connection
				// teleport also sends the new position to the client, keeping the current yaw and
				// pitch.
				_ent.teleportTo(22, 179, 16);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(22, 179, 16, _ent.getYRot(), _ent.getXRot());
			}
			// The eight placements that follow form four corner columns, each a _b piece at y 145
			// under a _t piece at y 180, at x 26 or -19 and z 19 or -19. They run on every entry,
			// so the tree is rewritten each time, and each one is skipped when the template lookup
			// yields null.
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "fairy_tree_se_b")));
				if (template != null) {
					// The same position is passed as both offset and pivot; with no rotation or
					// mirror the pivot has no effect, and setIgnoreEntities(false) keeps the
					// entities stored in the template.
					template.placeInWorld(_level, BlockPos.containing(26, 145, 19), BlockPos.containing(26, 145, 19),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
									.setIgnoreEntities(false),
							_level.random, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "fairy_tree_se_t")));
				if (template != null) {
					template.placeInWorld(_level, BlockPos.containing(26, 180, 19), BlockPos.containing(26, 180, 19),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
									.setIgnoreEntities(false),
							_level.random, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "fairy_tree_ne_b")));
				if (template != null) {
					template.placeInWorld(_level, BlockPos.containing(26, 145, -19), BlockPos.containing(26, 145, -19),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
									.setIgnoreEntities(false),
							_level.random, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "fairy_tree_ne_t")));
				if (template != null) {
					template.placeInWorld(_level, BlockPos.containing(26, 180, -19), BlockPos.containing(26, 180, -19),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
									.setIgnoreEntities(false),
							_level.random, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "fairy_tree_sw_b")));
				if (template != null) {
					template.placeInWorld(_level, BlockPos.containing(-19, 145, 19), BlockPos.containing(-19, 145, 19),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
									.setIgnoreEntities(false),
							_level.random, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "fairy_tree_sw_t")));
				if (template != null) {
					template.placeInWorld(_level, BlockPos.containing(-19, 180, 19), BlockPos.containing(-19, 180, 19),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
									.setIgnoreEntities(false),
							_level.random, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "fairy_tree_nw_b")));
				if (template != null) {
					template.placeInWorld(_level, BlockPos.containing(-19, 145, -19),
							BlockPos.containing(-19, 145, -19), new StructurePlaceSettings()
									.setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
							_level.random, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = (_level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "fairy_tree_nw_t")));
				if (template != null) {
					template.placeInWorld(_level, BlockPos.containing(-19, 180, -19),
							BlockPos.containing(-19, 180, -19), new StructurePlaceSettings()
									.setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
							_level.random, 3);
				}
			}
			// Orb blocks are written after all the templates, so a template covering any of these
			// spots cannot replace them. Unlike the templates, these writes do not need a
			// ServerLevel.
			world.setBlock(BlockPos.containing(41, 194, 7),
					CreracesModBlocks.SPRING_FAIRY_ORB.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(8, 193, 9),
					CreracesModBlocks.SUMMER_FAIRY_ORB.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(30, 196, 29),
					CreracesModBlocks.AUTUMN_FAIRY_ORB.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(10, 202, 41),
					CreracesModBlocks.WINTER_FAIRY_ORB.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(10, 149, 12),
					CreracesModBlocks.NIGHT_FAIRY_ORB.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(29, 212, 31),
					CreracesModBlocks.DAY_FAIRY_ORB.get().defaultBlockState(), 3);
			// The client-side check means the message is only sent from the server.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Search for Fairy Orbs to choose your talent!"), false);
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
			// First visit: store the pocket origin, teleport there at once, then build the pocket
			// in a deferred task. Example with TotalPockets = 3: px = 480, py = 80, pz = 0, and
			// the player lands at (485, 82, 5).
			if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasPocket) {
				// each new pocket is placed 160 blocks further along x than the previous one
				{
					CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
					_vars.px = (CreracesModVariables.MapVariables.get(world).TotalPockets) * 160;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
					// Every pocket shares the same floor height.
					_vars.py = 80;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
					// Multiplying by 0 pins pz to 0 for every pocket, so pockets spread only along
					// x.
					_vars.pz = (CreracesModVariables.MapVariables.get(world).TotalPockets) * 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					Entity _ent = entity;
					// The landing spot is 5 blocks into the pocket on x and z and 2 above its
					// origin, read back from the variables that were just synced.
					_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px + 5,
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py + 2,
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz + 5);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px + 5,
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py + 2,
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz + 5, _ent.getYRot(),
								_ent.getXRot());
				}
				// The build is deferred by 40 through queueServerWork. The lambda captures world
				// and entity and rereads px, py and pz when it runs; until then HasPocket is still
				// false and TotalPockets has not advanced.
				CreracesMod.queueServerWork(40, () -> {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "dryad_box_1")));
						if (template != null) {
							// dryad_box_1 is anchored at the pocket origin (px, py, pz) itself,
							// with the same spot as its pivot.
							template.placeInWorld(_level, BlockPos.containing((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz),
									BlockPos.containing((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz),
									new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE)
											.setIgnoreEntities(false),
									_level.random, 3);
						}
					}
					{
						CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
						// The counter goes up once per completed pocket build; with TotalPockets
						// at 3, the next first-time visitor gets px = 4 * 160 = 640.
						_vars.TotalPockets = (CreracesModVariables.MapVariables.get(world).TotalPockets) + 1;
						_vars.syncData(world);
					}
					// Checks the block at (px+5, py+1, pz+5), directly under the landing spot, for
					// dryad petrified wood; only then is the FROZEN effect removed from a living
					// entity.
					if (world.getBlockState(BlockPos.containing((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px + 5,
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py + 1, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz + 5))
							.getBlock() == CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get()) {
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(CreracesModMobEffects.FROZEN);
					}
					{
						CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
						// Set last, so the else branch below is taken only on entries after this
						// task has run.
						_vars.HasPocket = true;
						_vars.syncPlayerVariables(entity);
					}
				});
			} else {
				{
					Entity _ent = entity;
					_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px + 5,
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py + 2,
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz + 5);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px + 5,
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py + 2,
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz + 5, _ent.getYRot(),
								_ent.getXRot());
				}
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
			{
				Entity _ent = entity;
				_ent.teleportTo(-9985, 106, 14);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(-9985, 106, 14, _ent.getYRot(), _ent.getXRot());
			}
			CreracesMod.queueServerWork(40, () -> {
				// Smooth quartz at (-9985, 104, 14) acts as the marker that the build already
				// exists. When it is present, all six placements are skipped.
				if (!(world.getBlockState(BlockPos.containing(-9985, 104, 14)).getBlock() == Blocks.SMOOTH_QUARTZ)) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_main")));
						if (template != null) {
							// kitsune_main is anchored at (-10000, 100, 0), 15 blocks lower on x
							// and 14 lower on z than the landing column.
							template.placeInWorld(_level, BlockPos.containing(-10000, 100, 0),
									BlockPos.containing(-10000, 100, 0), new StructurePlaceSettings()
											.setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
									_level.random, 3);
						}
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_path")));
						if (template != null) {
							// kitsune_path is turned 180 degrees around its own anchor at (-9970,
							// 100, 0), because the pivot equals the position, so it extends toward
							// negative x and z from there.
							template.placeInWorld(_level, BlockPos.containing(-9970, 100, 0),
									BlockPos.containing(-9970, 100, 0),
									new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_180)
											.setMirror(Mirror.NONE).setIgnoreEntities(false),
									_level.random, 3);
						}
					}
					// The two gate templates are each placed twice, giving gates at x -9980 and
					// -10006 on the rows z -15 and z -33.
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate_1")));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(-9980, 100, -15),
									BlockPos.containing(-9980, 100, -15), new StructurePlaceSettings()
											.setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
									_level.random, 3);
						}
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate_2")));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(-10006, 100, -15),
									BlockPos.containing(-10006, 100, -15), new StructurePlaceSettings()
											.setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
									_level.random, 3);
						}
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate_1")));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(-9980, 100, -33),
									BlockPos.containing(-9980, 100, -33), new StructurePlaceSettings()
											.setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
									_level.random, 3);
						}
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = (_level.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "kitsune_gate_2")));
						if (template != null) {
							template.placeInWorld(_level, BlockPos.containing(-10006, 100, -33),
									BlockPos.containing(-10006, 100, -33), new StructurePlaceSettings()
											.setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
									_level.random, 3);
						}
					}
				}
				// Gravity is switched back on once the delay has passed, whether or not the build
				// ran.
				entity.setNoGravity(false);
			});
		}
	}
}
