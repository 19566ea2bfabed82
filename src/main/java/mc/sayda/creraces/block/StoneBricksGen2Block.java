/*
 * Defines a stone block with hardness 1.5 and blast resistance 6 that calls
 * StoneBricksGenSetNumberProcedure at its own coordinates whenever it is placed.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.StoneBricksGenSetNumberProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class StoneBricksGen2Block extends Block {
	public StoneBricksGen2Block() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after the parent's placement handling, so the block is already in the world when
		// the procedure looks at this position.
		StoneBricksGenSetNumberProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
