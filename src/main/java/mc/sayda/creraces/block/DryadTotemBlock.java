/*
 * Defines a wooden, non-occluding block with hardness 2 and blast resistance 3, with no other
 * behaviour.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadTotemBlock extends Block {
	public DryadTotemBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f).noOcclusion());
	}
}
