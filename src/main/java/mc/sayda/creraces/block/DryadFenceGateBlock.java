/*
 * Fence gate built on FenceGateBlock that takes its open and close sounds from the oak wood type;
 * hardness 2, blast resistance 3.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public class DryadFenceGateBlock extends FenceGateBlock {
	public DryadFenceGateBlock() {
		super(WoodType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
