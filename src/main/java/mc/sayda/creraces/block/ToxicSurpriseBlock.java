/*
 * Declares a wooden block whose only override supplies a new ToxicSurpriseBlockEntity for the
 * position and state it is placed with.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.ToxicSurpriseBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ToxicSurpriseBlock extends Block implements EntityBlock {
	public ToxicSurpriseBlock() {
		// The one-argument strength sets hardness and explosion resistance both to 1.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ToxicSurpriseBlockEntity(pos, state);
	}
}
