/*
 * Defines a thin pane with hardness 1.5 and blast resistance 1200 that, like iron bars, links up
 * with the blocks beside it.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TemperedGlassPaneBlock extends IronBarsBlock {
	public TemperedGlassPaneBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1.5f, 1200f).noOcclusion());
	}
}
