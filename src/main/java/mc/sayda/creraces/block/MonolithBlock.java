/*
 * Defines a non-occluding stone block with hardness 3 and blast resistance 6, with no further
 * behaviour.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MonolithBlock extends Block {
	public MonolithBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(3f, 6f).noOcclusion());
	}
}
