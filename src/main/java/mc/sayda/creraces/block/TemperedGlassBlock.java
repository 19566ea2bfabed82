/*
 * Defines a glass block with hardness 1.5 and blast resistance 1200 that does not occlude
 * neighbours.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TemperedGlassBlock extends Block {
	public TemperedGlassBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1.5f, 1200f).noOcclusion());
	}
}
