/*
 * Declares a stone-sounding block whose only override creates a VolcanicRockBlockEntity for each
 * position and state it occupies.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.VolcanicRockBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class VolcanicRockBlock extends Block implements EntityBlock {
	public VolcanicRockBlock() {
		// Hardness 1.5 and explosion resistance 6, the same pair vanilla stone uses.
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new VolcanicRockBlockEntity(pos, state);
	}
}
