/*
 * Handles a press on a pocket-expansion panel block by reading the entity's PLAYER_VARIABLES
 * attachment and reshaping the blocks around the panel. When PocketSize has reached the configured
 * limit, the panel is walled in with petrified wood. Otherwise, if Coins cover the cost,
 * getDirectionFromBlockState reads the panel's facing and that picks one of five build branches.
 * The four horizontal branches place the creraces:dryad_box_1 template, seal its far side, clear
 * the 3x3 wall around the panel, open side gaps where a petrified-wood marker is found, then raise
 * PocketSize and deduct the cost. The DOWN branch instead runs a fill command that draws a
 * petrified-wood outline box around the panel.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Stateless holder for the procedure; calls share nothing but the entity's PLAYER_VARIABLES
 * attachment and the world's blocks.
 */
public class DryadExpansionPanelExpandProcedure {
	/**
	 * x, y, z are the panel's coordinates, floored to block positions by BlockPos.containing, so
	 * 10.7 addresses block 10 and -0.5 addresses block -1. The facing is read from the block at
	 * that position before any block is changed, which is why the panel is destroyed only after
	 * the branch has been chosen. Each call encases the panel, builds in one horizontal direction,
	 * draws the DOWN outline, reports too few Coins, or changes nothing when the facing matches no
	 * branch.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity there are no variables to read or charge, so the call ends with no world
		// changes.
		if (entity == null)
			return;
		// Price of one expansion in Coins. It is compared before any branch runs and deducted by
		// the four horizontal branches. The shortage message at the end repeats 200 as literal
		// text, so a new price has to be written in both places.
		double cost = 0;
		cost = 200;
		// The limit check comes before the coin check, so an entity at the limit is encased even
		// with no Coins and is not charged. Both sides are compared as doubles: with a limit of 5,
		// PocketSize 4 still expands and becomes 5, and the next press with PocketSize 5 takes
		// this branch.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PocketSize >= (double) NymphCommonConfiguration.DRYADPOCKETLIMIT.get())) {
			// Pocket limit reached: encase the panel in petrified wood
			if (world instanceof Level _level) {
				// On the server the sound is broadcast to nearby players, since a null player
				// excludes no one; on a client only a local sound is played at the panel.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
			// Wraps the panel in a 3x3x3 shell of petrified wood, eight blocks in each of the
			// layers y-1, y and y+1. The panel's own block and the blocks straight above and below
			// it are not in the list, so 24 blocks are set. Flag 3 updates neighbours and sends
			// each change to clients.
			world.setBlock(BlockPos.containing(x + 1, y + -1, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 1, y + -1, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 1, y + -1, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + -1, y + -1, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + -1, y + -1, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + -1, y + -1, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 0, y + -1, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 0, y + -1, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			// Top layer at y+1, the same eight columns around the panel as the bottom layer.
			world.setBlock(BlockPos.containing(x + 1, y + 1, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 1, y + 1, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 1, y + 1, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + -1, y + 1, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + -1, y + 1, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + -1, y + 1, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 0, y + 1, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 0, y + 1, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			// Middle layer at the panel's height; the panel block at x, z is left in place.
			world.setBlock(BlockPos.containing(x + 1, y + 0, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 1, y + 0, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 1, y + 0, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + -1, y + 0, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + -1, y + 0, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + -1, y + 0, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 0, y + 0, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x + 0, y + 0, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
		} else {
			// Reached only below the pocket limit. An entity with exactly 200 Coins may expand and
			// is left with 0; with 199 the else branch at the end sends the shortage message
			// instead.
			if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins >= cost)) {
				// Each else-if re-reads the block at the panel position and derives its facing
				// again; all the comparisons see the same block because no branch has run yet. A
				// block with neither a facing nor an axis property reports NORTH, so it builds
				// like a north-facing panel.
				if (getDirectionFromBlockState(world.getBlockState(BlockPos.containing(x, y, z))) == Direction.NORTH) {
					// The chime marks a successful expansion, with the same server/client split as
					// the bass note above.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					// The template is placed only on a ServerLevel, while the block edits that
					// follow run on any LevelAccessor. Its origin is (x-5, y-3, z), three blocks
					// below the panel, with no rotation or mirror. Every horizontal branch places
					// the template in this same orientation and only shifts the origin.
					if (world instanceof ServerLevel _serverworld) {
						// getOrCreate looks the template up by resource id, and the null check
						// skips placement when none is returned. setIgnoreEntities(false) keeps
						// any entities stored in the template, and flag 3 updates neighbours and
						// clients.
						StructureTemplate template = _serverworld.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "dryad_box_1"));
						if (template != null)
							template.placeInWorld(_serverworld, BlockPos.containing(x - 5, y - 3, z), BlockPos.containing(x - 5, y - 3, z),
									new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _serverworld.random, 3);
					}
					// Seals a full 3x3 square of petrified wood at z+9, centred on the panel's x
					// and y. It is set after the template, so it replaces whatever the template
					// put in those nine positions.
					world.setBlock(BlockPos.containing(x + 0, y + 0, z + 9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 1, y + 0, z + 9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -1, y + 0, z + 9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 0, y + -1, z + 9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 0, y + 1, z + 9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 1, y + 1, z + 9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -1, y + -1, z + 9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 1, y + -1, z + 9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -1, y + 1, z + 9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					// Clears the 3x3 square in the panel's own plane, the panel block included,
					// without dropping items. This runs after the template is placed, so the
					// opening is cut even where the template put blocks.
					world.destroyBlock(BlockPos.containing(x + 0, y + 0, z), false);
					world.destroyBlock(BlockPos.containing(x + 1, y + 0, z), false);
					world.destroyBlock(BlockPos.containing(x + -1, y + 0, z), false);
					world.destroyBlock(BlockPos.containing(x + 0, y + -1, z), false);
					world.destroyBlock(BlockPos.containing(x + 0, y + 1, z), false);
					world.destroyBlock(BlockPos.containing(x + 1, y + 1, z), false);
					world.destroyBlock(BlockPos.containing(x + -1, y + -1, z), false);
					world.destroyBlock(BlockPos.containing(x + 1, y + -1, z), false);
					world.destroyBlock(BlockPos.containing(x + -1, y + 1, z), false);
					// Probes five blocks beyond the gap it may open. If (x-10, y-3, z+5) holds
					// petrified wood, the 27 blocks in x-6..x-4, y-1..y+1, z+4..z+6 are destroyed
					// without drops, cutting a 3x3 passage through the column x-5 where the
					// template starts. If any other block is there, that side is left as the
					// template placed it.
					if ((world.getBlockState(BlockPos.containing(x - 10, y - 3, z + 5)).getBlock() == CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get())) {
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z + 4), false);
					}
					// Same test on the +x side: petrified wood at (x+10, y-3, z+5) opens the 27
					// blocks in x+4..x+6, y-1..y+1, z+4..z+6.
					if ((world.getBlockState(BlockPos.containing(x + 10, y - 3, z + 5)).getBlock() == CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get())) {
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z + 4), false);
					}
					{
						// PocketSize grows by one per horizontal expansion, and this count is what
						// the limit check at the top compares. The attachment is fetched, changed
						// in place, then syncPlayerVariables is called with the entity.
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PocketSize = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PocketSize + 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						// Coins drop by cost in a separate fetch, change and sync step after
						// PocketSize; for example 450 becomes 250.
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Coins = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins - cost;
						_vars.syncPlayerVariables(entity);
					}
				} else if (getDirectionFromBlockState(world.getBlockState(BlockPos.containing(x, y, z))) == Direction.SOUTH) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "dryad_box_1"));
						// The origin sits ten blocks toward -z from the panel, where NORTH places
						// it in the panel's own z plane.
						if (template != null)
							template.placeInWorld(_serverworld, BlockPos.containing(x - 5, y - 3, z - 10), BlockPos.containing(x - 5, y - 3, z - 10),
									new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _serverworld.random, 3);
					}
					// Seal square at z-9, nine blocks toward -z, matching the NORTH seal at z+9.
					world.setBlock(BlockPos.containing(x + 0, y + 0, z + -9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 1, y + 0, z + -9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -1, y + 0, z + -9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 0, y + -1, z + -9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 0, y + 1, z + -9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 1, y + 1, z + -9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -1, y + -1, z + -9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 1, y + -1, z + -9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -1, y + 1, z + -9), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					// Same 3x3 clearing of the panel plane as in NORTH, which removes the panel
					// block itself.
					world.destroyBlock(BlockPos.containing(x + 0, y + 0, z), false);
					world.destroyBlock(BlockPos.containing(x + 1, y + 0, z), false);
					world.destroyBlock(BlockPos.containing(x + -1, y + 0, z), false);
					world.destroyBlock(BlockPos.containing(x + 0, y + -1, z), false);
					world.destroyBlock(BlockPos.containing(x + 0, y + 1, z), false);
					world.destroyBlock(BlockPos.containing(x + 1, y + 1, z), false);
					world.destroyBlock(BlockPos.containing(x + -1, y + -1, z), false);
					world.destroyBlock(BlockPos.containing(x + 1, y + -1, z), false);
					world.destroyBlock(BlockPos.containing(x + -1, y + 1, z), false);
					// Petrified wood at (x-10, y-3, z-5) opens x-6..x-4, y-1..y+1, z-6..z-4. The
					// destroy calls run in a different order from NORTH, but they cover a 3x3x3
					// block of the same size.
					if ((world.getBlockState(BlockPos.containing(x - 10, y - 3, z - 5)).getBlock() == CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get())) {
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z - 4), false);
					}
					// Petrified wood at (x+10, y-3, z-5) opens x+4..x+6, y-1..y+1, z-6..z-4.
					if ((world.getBlockState(BlockPos.containing(x + 10, y - 3, z - 5)).getBlock() == CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get())) {
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z - 4), false);
					}
					{
						// Same bookkeeping as the NORTH branch: PocketSize goes up by 1, then
						// Coins go down by cost, each followed by a sync.
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PocketSize = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PocketSize + 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Coins = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins - cost;
						_vars.syncPlayerVariables(entity);
					}
				} else if (getDirectionFromBlockState(world.getBlockState(BlockPos.containing(x, y, z))) == Direction.WEST) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "dryad_box_1"));
						// The origin is in the panel's own x column and five blocks toward -z.
						if (template != null)
							template.placeInWorld(_serverworld, BlockPos.containing(x, y - 3, z - 5), BlockPos.containing(x, y - 3, z - 5),
									new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _serverworld.random, 3);
					}
					// Seals the 3x3 square at x+9 spanning y-1..y+1 and z-1..z+1.
					world.setBlock(BlockPos.containing(x + 9, y + 0, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 9, y + 0, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 9, y + 0, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 9, y + -1, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 9, y + 1, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 9, y + 1, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 9, y + -1, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 9, y + -1, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + 9, y + 1, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					// Clears the panel's 3x3 plane across y and z at the panel's x, the panel
					// block included.
					world.destroyBlock(BlockPos.containing(x, y + 0, z + 0), false);
					world.destroyBlock(BlockPos.containing(x, y + 0, z + 1), false);
					world.destroyBlock(BlockPos.containing(x, y + 0, z + -1), false);
					world.destroyBlock(BlockPos.containing(x, y + -1, z + 0), false);
					world.destroyBlock(BlockPos.containing(x, y + 1, z + 0), false);
					world.destroyBlock(BlockPos.containing(x, y + 1, z + 1), false);
					world.destroyBlock(BlockPos.containing(x, y + -1, z + -1), false);
					world.destroyBlock(BlockPos.containing(x, y + -1, z + 1), false);
					world.destroyBlock(BlockPos.containing(x, y + 1, z + -1), false);
					// Petrified wood at (x+5, y-3, z-10) opens x+4..x+6, y-1..y+1, z-6..z-4.
					if ((world.getBlockState(BlockPos.containing(x + 5, y - 3, z - 10)).getBlock() == CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get())) {
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z - 6), false);
					}
					// Petrified wood at (x+5, y-3, z+10) opens x+4..x+6, y-1..y+1, z+4..z+6.
					if ((world.getBlockState(BlockPos.containing(x + 5, y - 3, z + 10)).getBlock() == CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get())) {
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 5, y + 1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + 1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 6, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x + 4, y + 1, z + 6), false);
					}
					{
						// PocketSize goes up by 1, then Coins go down by cost, as in the other
						// horizontal branches.
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PocketSize = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PocketSize + 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Coins = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins - cost;
						_vars.syncPlayerVariables(entity);
					}
				} else if (getDirectionFromBlockState(world.getBlockState(BlockPos.containing(x, y, z))) == Direction.EAST) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("creraces", "dryad_box_1"));
						if (template != null)
							template.placeInWorld(_serverworld, BlockPos.containing(x - 10, y - 3, z - 5), BlockPos.containing(x - 10, y - 3, z - 5),
									new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _serverworld.random, 3);
					}
					// Seal square at x-9, the mirror of the x+9 seal in WEST.
					world.setBlock(BlockPos.containing(x + -9, y + 0, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -9, y + 0, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -9, y + 0, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -9, y + -1, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -9, y + 1, z + 0), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -9, y + 1, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -9, y + -1, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -9, y + -1, z + 1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					world.setBlock(BlockPos.containing(x + -9, y + 1, z + -1), CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get().defaultBlockState(), 3);
					// Clears the panel's 3x3 plane at its own x, as in WEST.
					world.destroyBlock(BlockPos.containing(x, y + 0, z + 0), false);
					world.destroyBlock(BlockPos.containing(x, y + 0, z + 1), false);
					world.destroyBlock(BlockPos.containing(x, y + 0, z + -1), false);
					world.destroyBlock(BlockPos.containing(x, y + -1, z + 0), false);
					world.destroyBlock(BlockPos.containing(x, y + 1, z + 0), false);
					world.destroyBlock(BlockPos.containing(x, y + 1, z + 1), false);
					world.destroyBlock(BlockPos.containing(x, y + -1, z + -1), false);
					world.destroyBlock(BlockPos.containing(x, y + -1, z + 1), false);
					world.destroyBlock(BlockPos.containing(x, y + 1, z + -1), false);
					// Petrified wood at (x-5, y-3, z-10) opens x-6..x-4, y-1..y+1, z-6..z-4.
					if ((world.getBlockState(BlockPos.containing(x - 5, y - 3, z - 10)).getBlock() == CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get())) {
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z - 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z - 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z - 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z - 6), false);
					}
					// Petrified wood at (x-5, y-3, z+10) opens x-6..x-4, y-1..y+1, z+4..z+6.
					if ((world.getBlockState(BlockPos.containing(x - 5, y - 3, z + 10)).getBlock() == CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get())) {
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z + 5), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z + 4), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 0, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 5, y + 1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + 1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 6, y + -1, z + 6), false);
						world.destroyBlock(BlockPos.containing(x - 4, y + 1, z + 6), false);
					}
					{
						// PocketSize goes up by 1, then Coins go down by cost, each synced, as in
						// the other horizontal branches.
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PocketSize = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PocketSize + 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Coins = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins - cost;
						_vars.syncPlayerVariables(entity);
					}
				} else if (getDirectionFromBlockState(world.getBlockState(BlockPos.containing(x, y, z))) == Direction.DOWN) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					// Runs the command through a new CommandSourceStack at the panel with
					// permission level 4, no entity and suppressed output, so no feedback reaches
					// chat. Only a ServerLevel can do this; on other LevelAccessor types only the
					// sound plays.
					if (world instanceof ServerLevel _level) {
						// The fill spans x-14..x+14, y-2..y+5 and z-14..z+14, a box 29 by 8 by 29.
						// Outline mode replaces only the box's outer shell and leaves the blocks
						// inside unchanged. For a panel at (0, 64, 0) the corners are (14, 69, 14)
						// and (-14, 62, -14).
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
										.withSuppressedOutput(),
								"fill " + (x + 14) + " " + (y + 5) + " " + (z + 14) + " " + (x - 14) + " " + (y - 2) + " " + (z - 14)
										+ " creraces:dryad_petrified_wood outline");
					}
				}
			} else {
				// Only a Player on the server side receives the shortage notice, as a chat line
				// because the overlay flag is false. Nothing else changes when Coins fall short.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You don't have enough Coins to expand! (Required: 200)"), false);
			}
		}
	}

	/**
	 * Maps a block state to a Direction for the branch choice. A facing property wins. Otherwise
	 * an axis property becomes the positive direction along that axis, so x gives EAST, y gives UP
	 * and z gives SOUTH. A block with neither property reports NORTH.
	 */
	private static Direction getDirectionFromBlockState(BlockState blockState) {
		// getProperty returns null when the block has no property named facing; the instanceof
		// test then fails and the lookup moves on to axis.
		Property<?> prop = blockState.getBlock().getStateDefinition().getProperty("facing");
		if (prop instanceof DirectionProperty dp)
			return blockState.getValue(dp);
		prop = blockState.getBlock().getStateDefinition().getProperty("axis");
		// The raw EnumProperty is checked by sampling its first possible value, since its generic
		// type is erased at run time. Only an Axis-valued property is accepted, so an unrelated
		// enum property named axis falls through to the default.
		if (prop instanceof EnumProperty ep && ep.getPossibleValues().toArray()[0] instanceof Direction.Axis)
			return Direction.fromAxisAndDirection((Direction.Axis) blockState.getValue(ep), Direction.AxisDirection.POSITIVE);
		// Fallback for blocks with neither property, for example a plain block at the panel
		// position, which then takes the NORTH branch.
		return Direction.NORTH;
	}
}
