/*
 * Defines a metal block that owns a ToriBellBlockEntity at each position it occupies and, when a
 * player uses it with an empty hand, passes the block's integer coordinates and that player to
 * ToriBellInteractProcedure.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.ToriBellBlockEntity;
import mc.sayda.creraces.procedures.ToriBellInteractProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ToriBellBlock extends Block implements EntityBlock {
	public ToriBellBlock() {
		// Hardness 2 and explosion resistance 6; noOcclusion keeps neighbouring faces from being
		// culled against this block.
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(2f, 6f).noOcclusion());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// No client or server check is made here, so the procedure runs on whichever side calls
		// this method.
		ToriBellInteractProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// Success is reported whatever the procedure did.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ToriBellBlockEntity(pos, state);
	}
}
