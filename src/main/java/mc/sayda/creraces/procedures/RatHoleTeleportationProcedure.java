/*
 * Handles use of a rat hole block, whose block entity keeps an owner UUID and a destination in its
 * persistent data. Without sneaking, the owner with IsRace 13 copies one saved player position
 * into the block's dX, dY and dZ tags and is teleported there: px/py/pz for a hole with hNum 0,
 * dx/dy/dz for hNum 1. Anyone else is sent to whatever dX/dY/dZ the block already holds. Sneaking
 * with IsRace 13 instead sends the player beside the rat den whose centre is held in the world's
 * ratden map variables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RatHoleTeleportationProcedure {
	/**
	 * x, y and z are the used block's position; every BlockPos.containing call here turns them
	 * into that same block.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		if (!entity.isShiftKeyDown()) {
			// The owner tag must equal this entity's UUID string exactly. With no block entity,
			// the helper returns an empty string and the match fails.
			if (((getBlockNBTString(world, BlockPos.containing(x, y, z), "owner")).equals((entity.getStringUUID()))) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 13)) {
				// No px/py/pz position is saved yet, so nothing can be linked and only a hint is
				// shown in the action bar.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).px == 0) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).py == 0) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz == 0)) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Make sure to place the second hole!" + " " + "(or re-place it)"), true);
				} else {
					// hNum 0 marks a hole leading to the px/py/pz position; a block without an
					// hNum tag also reads as 0 and takes this branch.
					if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hNum") == 0) {
						// Each tag write is followed by sendBlockUpdated with flag 3 so neighbours
						// and clients learn the block entity changed. The write is skipped on the
						// client side and when the block entity is absent.
						if (!world.isClientSide()) {
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockEntity _blockEntity = world.getBlockEntity(_bp);
							BlockState _bs = world.getBlockState(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().putDouble("dX", (entity.getData(CreracesModVariables.PLAYER_VARIABLES).px));
							if (world instanceof Level _level)
								_level.sendBlockUpdated(_bp, _bs, _bs, 3);
						}
						if (!world.isClientSide()) {
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockEntity _blockEntity = world.getBlockEntity(_bp);
							BlockState _bs = world.getBlockState(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().putDouble("dY", (entity.getData(CreracesModVariables.PLAYER_VARIABLES).py));
							if (world instanceof Level _level)
								_level.sendBlockUpdated(_bp, _bs, _bs, 3);
						}
						if (!world.isClientSide()) {
							BlockPos _bp = BlockPos.containing(x, y, z);
							BlockEntity _blockEntity = world.getBlockEntity(_bp);
							BlockState _bs = world.getBlockState(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().putDouble("dZ", (entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz));
							if (world instanceof Level _level)
								_level.sendBlockUpdated(_bp, _bs, _bs, 3);
						}
						{
							// After linking, the owner is taken to the new destination at once.
							Entity _ent = entity;
							_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES).px), (entity.getData(CreracesModVariables.PLAYER_VARIABLES).py),
									(entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES).px), (entity.getData(CreracesModVariables.PLAYER_VARIABLES).py),
										(entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz), _ent.getYRot(), _ent.getXRot());
						}
					}
				}
				// This test sits outside the px/py/pz check above. As a result, an owner's hole
				// with hNum 1 links and teleports using dx/dy/dz even when px, py and pz are all
				// zero.
				if ((!((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx == 0) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy == 0)
						&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz == 0))) && (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "hNum") == 1)) {
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("dX", (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx));
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("dY", (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy));
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putDouble("dZ", (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz));
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
					{
						Entity _ent = entity;
						// Same two-step teleport: server position first, then the client update
						// for a server player.
						_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx), (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy),
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx), (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy),
									(entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz), _ent.getYRot(), _ent.getXRot());
					}
				}
			} else {
				// Reached by non-owners and by owners whose IsRace is not 13. All three stored
				// tags at 0 means the owner never linked this hole.
				if (!((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "dX") == 0) && (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "dY") == 0)
						&& (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "dZ") == 0))) {
					{
						Entity _ent = entity;
						_ent.teleportTo((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "dX")), (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "dY")),
								(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "dZ")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "dX")), (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "dY")),
									(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "dZ")), _ent.getYRot(), _ent.getXRot());
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Make sure the owner has linked both holes!" + " "), true);
				}
			}
		} else {
			// Sneaking with any other IsRace value does nothing.
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 13) {
				// The den remover sets all three ratden fields to 0, which this test reads as no
				// den placed.
				if ((CreracesModVariables.MapVariables.get(world).ratdenX == 0) && (CreracesModVariables.MapVariables.get(world).ratdenY == 0) && (CreracesModVariables.MapVariables.get(world).ratdenZ == 0)) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("The Rat den hasn't been placed yet!"), true);
				} else {
					// Mth.nextInt is inclusive at both ends, so random is 0, 1, 2 or 3 with equal
					// chance, choosing one of four sides of the den.
					random = Mth.nextInt(RandomSource.create(), 0, 3);
					if (random <= 0) {
						{
							Entity _ent = entity;
							// Roll 0 lands one block toward +X. Math.round on the shifted
							// coordinate plus 0.5 centres the player on that block. For example,
							// ratdenX 10 and ratdenZ -4 give x 11.5 and z -3.5, with Y kept as
							// ratdenY.
							_ent.teleportTo((Math.round((CreracesModVariables.MapVariables.get(world).ratdenX) + 1)) + 0.5, (CreracesModVariables.MapVariables.get(world).ratdenY),
									(Math.round((CreracesModVariables.MapVariables.get(world).ratdenZ) + 0)) + 0.5);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport((Math.round((CreracesModVariables.MapVariables.get(world).ratdenX) + 1)) + 0.5, (CreracesModVariables.MapVariables.get(world).ratdenY),
										(Math.round((CreracesModVariables.MapVariables.get(world).ratdenZ) + 0)) + 0.5, _ent.getYRot(), _ent.getXRot());
						}
					} else {
						if (random <= 1) {
							{
								Entity _ent = entity;
								// Roll 1: one block toward +Z, with X centred on the den column.
								_ent.teleportTo((Math.round((CreracesModVariables.MapVariables.get(world).ratdenX) + 0)) + 0.5, (CreracesModVariables.MapVariables.get(world).ratdenY),
										(Math.round((CreracesModVariables.MapVariables.get(world).ratdenZ) + 1)) + 0.5);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport((Math.round((CreracesModVariables.MapVariables.get(world).ratdenX) + 0)) + 0.5, (CreracesModVariables.MapVariables.get(world).ratdenY),
											(Math.round((CreracesModVariables.MapVariables.get(world).ratdenZ) + 1)) + 0.5, _ent.getYRot(), _ent.getXRot());
							}
						} else {
							if (random <= 2) {
								{
									Entity _ent = entity;
									// Roll 2: one block toward -X; with ratdenX 10 this gives x
									// 9.5.
									_ent.teleportTo((Math.round((CreracesModVariables.MapVariables.get(world).ratdenX) - 1)) + 0.5, (CreracesModVariables.MapVariables.get(world).ratdenY),
											(Math.round((CreracesModVariables.MapVariables.get(world).ratdenZ) + 0)) + 0.5);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport((Math.round((CreracesModVariables.MapVariables.get(world).ratdenX) - 1)) + 0.5, (CreracesModVariables.MapVariables.get(world).ratdenY),
												(Math.round((CreracesModVariables.MapVariables.get(world).ratdenZ) + 0)) + 0.5, _ent.getYRot(), _ent.getXRot());
								}
							} else {
								{
									Entity _ent = entity;
									// Any other roll, which can only be 3: one block toward -Z.
									_ent.teleportTo((Math.round((CreracesModVariables.MapVariables.get(world).ratdenX) - 0)) + 0.5, (CreracesModVariables.MapVariables.get(world).ratdenY),
											(Math.round((CreracesModVariables.MapVariables.get(world).ratdenZ) - 1)) + 0.5);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport((Math.round((CreracesModVariables.MapVariables.get(world).ratdenX) - 0)) + 0.5, (CreracesModVariables.MapVariables.get(world).ratdenY),
												(Math.round((CreracesModVariables.MapVariables.get(world).ratdenZ) - 1)) + 0.5, _ent.getYRot(), _ent.getXRot());
								}
							}
						}
					}
					// The greeting follows whichever of the four teleports was taken.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Welcome to the Rat den!"), true);
				}
			}
		}
	}

	/**
	 * Returns the named string tag of the block entity at pos. getString gives an empty string for
	 * an absent tag, and with no block entity the result is also empty.
	 */
	private static String getBlockNBTString(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getString(tag);
		return "";
	}

	/**
	 * Returns the named numeric tag as a double. An absent tag reads as 0, while no block entity
	 * at pos gives -1, so a caller cannot tell an unset tag from a stored 0.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
