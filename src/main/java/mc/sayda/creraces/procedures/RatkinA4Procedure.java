/*
 * Digs rat holes in pairs and tracks the pair in the caster's synced variables. An all-zero
 * dx/dy/dz means there is no first hole, and an all-zero px/py/pz means there is no second hole.
 * Each new hole block is tagged with its owner's UUID and its pair index hNum. The cooldown starts
 * only when a hole is actually dug.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

public class RatkinA4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Rat Tunnel: digs the first hole (dx/dy/dz, hNum 0), then the second (px/py/pz, hNum 1); a third press starts a new pair.
		// RatHoleTeleportationProcedure links the owner's holes.
		BlockPos _pos = BlockPos.containing(x, y, z);
		// The hole needs an air block. Otherwise the caster is told there is no room, and the
		// ability ends without a cooldown.
		if (!world.getBlockState(_pos).isAir()) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("There is no room for a rat hole here!"), true);
			return;
		}
		CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
		// Stored x and z always end in .5, so a recorded hole never reads as all zeros.
		boolean firstPlaced = !(_vars.dx == 0 && _vars.dy == 0 && _vars.dz == 0);
		boolean secondPlaced = !(_vars.px == 0 && _vars.py == 0 && _vars.pz == 0);
		// hNum is 1 only when the first hole exists and the second does not. When both exist or
		// neither does, it is 0 and a new pair begins.
		double hNum = firstPlaced && !secondPlaced ? 1 : 0;
		if (hNum == 0) {
			// The old holes are removed before their positions are overwritten, so a third press
			// clears the previous pair.
			if (firstPlaced)
				removeHole(world, BlockPos.containing(_vars.dx, _vars.dy, _vars.dz));
			if (secondPlaced)
				removeHole(world, BlockPos.containing(_vars.px, _vars.py, _vars.pz));
			// x and z are stored at the block centre, and y at the block's floor.
			_vars.dx = _pos.getX() + 0.5;
			_vars.dy = _pos.getY();
			_vars.dz = _pos.getZ() + 0.5;
			// Zeroing the second position marks the new pair as half built, so the next press
			// takes the hNum 1 branch.
			_vars.px = 0;
			_vars.py = 0;
			_vars.pz = 0;
		} else {
			_vars.px = _pos.getX() + 0.5;
			_vars.py = _pos.getY();
			_vars.pz = _pos.getZ() + 0.5;
		}
		// The positions are synced before the block is placed.
		_vars.syncPlayerVariables(entity);
		// Flag 3 both notifies neighbours and sends the change to clients.
		world.setBlock(_pos, CreracesModBlocks.RAT_HOLE.get().defaultBlockState(), 3);
		if (!world.isClientSide()) {
			// When the rat hole block has no block entity, the owner and hNum tags are skipped.
			BlockEntity _blockEntity = world.getBlockEntity(_pos);
			if (_blockEntity != null) {
				_blockEntity.getPersistentData().putString("owner", entity.getStringUUID());
				// hNum is stored as a double, matching the local variable's type.
				_blockEntity.getPersistentData().putDouble("hNum", hNum);
			}
			// The old and new states passed here are the same; the update is sent after the block
			// entity data was written.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_pos, world.getBlockState(_pos), world.getBlockState(_pos), 3);
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(hNum == 0 ? "First rat hole dug! Dig the second one to link them" : "Second rat hole dug! \u00A7aThe tunnel is linked"), true);
		// The cooldown is the MAX_A4_CD value, or 0 when the attribute is absent.
		SetA4CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A4_CD).getValue() : 0);
	}

	/**
	 * Clears a position only if it still holds a rat hole, so a hole already broken or replaced by
	 * another block is left untouched.
	 */
	private static void removeHole(LevelAccessor world, BlockPos pos) {
		if (world.getBlockState(pos).getBlock() == CreracesModBlocks.RAT_HOLE.get())
			world.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}
}
