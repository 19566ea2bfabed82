/*
 * Defines a wooden door with strength 3 that takes its open and close sounds from the oak block
 * set.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DryadDoorBlock extends DoorBlock {
	public DryadDoorBlock() {
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(3f).noOcclusion());
	}
}
