/*
 * Defines a stone-sounding block with hardness 2 and blast resistance 6, with no other behaviour.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadPetrifiedWoodBlock extends Block {
	public DryadPetrifiedWoodBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(2f, 6f));
	}
}
