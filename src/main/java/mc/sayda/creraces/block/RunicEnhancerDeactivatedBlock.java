/*
 * Defines the inactive runic enhancer, which on a server-side click turns into the active enhancer
 * if RunicPillarFuelledProcedure accepts the block directly above it.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.procedures.RunicPillarFuelledProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class RunicEnhancerDeactivatedBlock extends Block {
	public RunicEnhancerDeactivatedBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(3f, 6f));
	}

	// Activation: once the runic pillar above it holds runic fuel (as the ritual reads it), a right-click turns it into the active enhancer
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The pillar is checked at y + 1 only; the client always skips to PASS.
		if (!world.isClientSide() && RunicPillarFuelledProcedure.execute(world, pos.getX(), pos.getY() + 1, pos.getZ())) {
			world.setBlock(pos, CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get().defaultBlockState(), 3);
			// Unlike the altar, the click is not forwarded to the new block, so activating takes
			// one click and using it another.
			return InteractionResult.SUCCESS;
		}
		// Reached on the client and when the pillar above is not fuelled.
		return InteractionResult.PASS;
	}
}
