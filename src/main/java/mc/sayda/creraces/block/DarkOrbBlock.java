/*
 * Defines a glass-sounding block that breaks instantly, has no collision and does not occlude
 * neighbours.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DarkOrbBlock extends Block {
	public DarkOrbBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).instabreak().noCollission().noOcclusion());
	}
}
