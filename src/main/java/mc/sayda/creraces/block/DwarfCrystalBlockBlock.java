/*
 * Defines a solid, amethyst-sounding crystal block with strength 1.5 and no further behaviour.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBlockBlock extends Block {
	public DwarfCrystalBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.AMETHYST).strength(1.5f));
	}
}
