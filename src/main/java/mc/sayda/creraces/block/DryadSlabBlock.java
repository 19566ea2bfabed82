/*
 * Wooden slab with hardness 2 and blast resistance 3; half and double placement come from
 * SlabBlock.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadSlabBlock extends SlabBlock {
	public DryadSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
