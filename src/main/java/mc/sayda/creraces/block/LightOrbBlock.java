/*
 * Defines a glass-sounding orb that breaks instantly, always emits light level 15, and has no
 * collision or occlusion.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LightOrbBlock extends Block {
	public LightOrbBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).instabreak().lightLevel(s -> 15).noCollission().noOcclusion());
	}
}
