/*
 * Defines a wool-sounding lantern with strength 0.5 that always emits light level 15 and does not
 * occlude neighbours.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PaperLanternBlock extends Block {
	public PaperLanternBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(0.5f).lightLevel(s -> 15).noOcclusion());
	}
}
