// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.DoorBlock (the real game can't be had here).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

// Two halves that open, close and go together (the game's neighbour updates, done directly here).
public class DoorBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
	public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;
	private final BlockSetType type;

	public DoorBlock(BlockSetType type, BlockBehaviour.Properties properties) {
		super(properties);
		this.type = type;
		// There is no HINGE or POWERED property here, so a door has no hinge side and never opens
		// from a redstone signal, unlike the game's.
		registerDefaultState(defaultBlockState().setValue(OPEN, false).setValue(HALF, DoubleBlockHalf.LOWER));
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(HALF, FACING, OPEN);
	}

	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockPos pos = context.getClickedPos();
		if (!context.getLevel().getBlockState(pos.above()).canBeReplaced())
			return null;
		// The game also refuses placement at the top of the build height and sets hinge side and
		// open state from neighbours and power; only facing is set here.
		return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
	}

	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		level.setBlock(pos.above(), state.setValue(HALF, DoubleBlockHalf.UPPER), 3);
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		if (!type.canOpenByHand())
			return InteractionResult.PASS;
		boolean open = !state.getValue(OPEN);
		BlockPos other = otherHalf(state, pos);
		// No open or close sound or game event is sent here, unlike the game.
		level.setBlock(pos, state.setValue(OPEN, open), 10);
		if (level.getBlockState(other).is(this))
			level.setBlock(other, level.getBlockState(other).setValue(OPEN, open), 10);
		return InteractionResult.sidedSuccess(level.isClientSide());
	}

	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		BlockPos other = otherHalf(state, pos);
		if (!newState.is(this) && level.getBlockState(other).is(this))
			level.setBlock(other, Blocks.AIR.defaultBlockState(), 35);
		super.onRemove(state, level, pos, newState, movedByPiston);
	}

	private static BlockPos otherHalf(BlockState state, BlockPos pos) {
		return state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos.above() : pos.below();
	}
}
