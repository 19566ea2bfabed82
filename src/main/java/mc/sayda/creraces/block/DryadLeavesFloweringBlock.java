/*
 * Flowering leaves that behave exactly like the other dryad leaves: LeavesBlock decay, grass
 * sounds, strength 0.2, no face culling.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLeavesFloweringBlock extends LeavesBlock {
	public DryadLeavesFloweringBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).strength(0.2f).noOcclusion());
	}
}
