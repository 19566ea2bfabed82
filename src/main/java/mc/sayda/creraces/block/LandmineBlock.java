/*
 * Defines the unarmed landmine, which has no collision and replaces itself with LANDMINE_ACTIVE
 * through a scheduled block tick after placement.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LandmineBlock extends Block {
	public LandmineBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(1f, 6f).noCollission().noOcclusion());
	}

	// A placed landmine arms itself (becomes LANDMINE_ACTIVE) after two seconds
	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The delay is counted in game ticks, and the tick below fires once when it ends.
		world.scheduleTick(pos, this, 40);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// Flag 3 updates neighbours and clients. From then on, the active block's entity check
		// governs it.
		world.setBlock(pos, CreracesModBlocks.LANDMINE_ACTIVE.get().defaultBlockState(), 3);
	}
}
