/*
 * Leaves block with grass sounds and strength 0.2; decay and distance handling come from
 * LeavesBlock, and neighbouring faces stay drawn.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLeavesBlock extends LeavesBlock {
	public DryadLeavesBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).strength(0.2f).noOcclusion());
	}
}
