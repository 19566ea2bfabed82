/*
 * Defines a wooden log with strength 2 that, as a rotated pillar, can lie along any of the three
 * axes.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLogBlock extends RotatedPillarBlock {
	public DryadLogBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f));
	}
}
