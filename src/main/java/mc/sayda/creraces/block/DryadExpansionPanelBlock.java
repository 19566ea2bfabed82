/*
 * Defines a wooden, horizontally facing block that hands right-clicks to
 * DryadExpansionPanelExpandProcedure. On placement, the facing property is set from the placer's
 * view. An empty-hand click passes the world, the block coordinates and the clicking player to the
 * procedure. The click reports success whether or not the procedure changes anything.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.DryadExpansionPanelExpandProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

public class DryadExpansionPanelBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

	public DryadExpansionPanelBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 6f).noOcclusion());
		// North is only the default; placement overwrites it through getStateForPlacement.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Without adding FACING here, the setValue calls above and below would fail because the
		// state would not have the property.
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Faces back toward the player; a placer looking north gives a panel facing south.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Runs on both client and server, since no side check is made here.
		DryadExpansionPanelExpandProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// Success is returned even if the procedure does nothing, so the click never falls through
		// to other handling.
		return InteractionResult.SUCCESS;
	}
}
