/*
 * Defines wooden stairs with hardness 2 and blast resistance 3, passing the air block's state as
 * the stair's base state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FairySpruceStairsBlock extends StairBlock {
	public FairySpruceStairsBlock() {
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
