/*
 * Defines the first crystal bud stage: amethyst sounds, strength 1.5, not occluding its
 * neighbours.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBud0Block extends Block {
	public DwarfCrystalBud0Block() {
		super(BlockBehaviour.Properties.of().sound(SoundType.AMETHYST).strength(1.5f).noOcclusion());
	}
}
