/*
 * Defines a wooden block with strength 2 that, as a rotated pillar, can be placed along any axis.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadWoodBlock extends RotatedPillarBlock {
	public DryadWoodBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f));
	}
}
