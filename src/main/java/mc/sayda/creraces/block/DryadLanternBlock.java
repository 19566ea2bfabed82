/*
 * Defines a wooden lantern block with strength 1 that always emits light level 15 and does not
 * occlude neighbours.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLanternBlock extends Block {
	public DryadLanternBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f).lightLevel(s -> 15).noOcclusion());
	}
}
