/*
 * Bone-mealable plant block (instant break, no collision) that grows into a small dryad tree. Bone
 * meal is always accepted as a target, SaplingBonemealSuccessProcedure decides whether a given
 * application grows it, and only then does performBonemeal place the leaves first and the trunk
 * second.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.procedures.SaplingBonemealSuccessProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DryadSaplingBlock extends Block implements BonemealableBlock {
	public DryadSaplingBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).instabreak().noCollission().noOcclusion());
	}

	@Override
	public boolean isValidBonemealTarget(LevelReader worldIn, BlockPos pos, BlockState blockstate) {
		// Always true, so every bone meal application is used up even when the success check then
		// fails.
		return true;
	}

	@Override
	public boolean isBonemealSuccess(Level world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Takes no arguments, so the outcome cannot depend on this sapling's position or the
		// random source passed in.
		return SaplingBonemealSuccessProcedure.execute();
	}

	// Grows a small dryad tree: a four-log trunk under a 5x5x2 crown of leaves
	@Override
	public void performBonemeal(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Leaves only replace air, so blocks already inside the crown space are kept.
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				for (int dy = 3; dy <= 4; dy++)
					if (world.getBlockState(pos.offset(dx, dy, dz)).isAir())
						world.setBlock(pos.offset(dx, dy, dz), CreracesModBlocks.DRYAD_LEAVES.get().defaultBlockState(), 3);
		// The trunk starts at dy 0, overwriting the sapling itself, and climbs while the next spot
		// is air or the dryad leaves just placed; accepting leaves lets the log take dy 3 inside
		// the crown. It stops at the first other block: with stone at dy 2, only dy 0 and 1 become
		// logs.
		for (int dy = 0; dy < 4 && (dy == 0 || world.getBlockState(pos.offset(0, dy, 0)).isAir() || world.getBlockState(pos.offset(0, dy, 0)).is(CreracesModBlocks.DRYAD_LEAVES.get())); dy++)
			world.setBlock(pos.offset(0, dy, 0), CreracesModBlocks.DRYAD_LOG.get().defaultBlockState(), 3);
	}
}
