/*
 * Defines the world block for the blessed water fluid: water-coloured, replaceable, no collision
 * or drops, hardness 100, and destroyed when pushed by a piston.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.init.CreracesModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class BlessedWaterBlock extends LiquidBlock {
	public BlessedWaterBlock() {
		// The fluid supplier is read in the constructor, so the blessed water fluid must already
		// be registered when this block is built.
		super(CreracesModFluids.BLESSED_WATER.get(), BlockBehaviour.Properties.of().mapColor(MapColor.WATER).replaceable().noCollission().strength(100f)
				.pushReaction(PushReaction.DESTROY).noLootTable().liquid());
	}
}
