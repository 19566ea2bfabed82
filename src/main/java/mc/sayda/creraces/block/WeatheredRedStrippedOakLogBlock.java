/*
 * Declares a wooden log block whose RotatedPillarBlock base lets it be placed along the x, y or z
 * axis, with hardness and explosion resistance both 2.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WeatheredRedStrippedOakLogBlock extends RotatedPillarBlock {
	public WeatheredRedStrippedOakLogBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f));
	}
}
