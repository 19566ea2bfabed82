// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.BlockItem (the real game can't be had here).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	public net.minecraft.world.InteractionResult useOn(net.minecraft.world.item.context.UseOnContext context) {
		return place(new net.minecraft.world.item.context.BlockPlaceContext(context));
	}

	// As the game places a block item: the block's placement state, setBlock (its onPlace), setPlacedBy, one item used.
	public net.minecraft.world.InteractionResult place(net.minecraft.world.item.context.BlockPlaceContext context) {
		// Unlike the game, no placement sound plays, no block-place game event is sent, and the
		// stack's block-entity data is not written to the new block.
		if (!context.canPlace())
			return net.minecraft.world.InteractionResult.FAIL;
		net.minecraft.world.level.block.state.BlockState state = getPlacementState(context);
		if (state == null || !placeBlock(context, state))
			return net.minecraft.world.InteractionResult.FAIL;
		net.minecraft.core.BlockPos pos = context.getClickedPos();
		net.minecraft.world.level.Level level = context.getLevel();
		net.minecraft.world.level.block.state.BlockState placed = level.getBlockState(pos);
		if (placed.is(state.getBlock()))
			placed.getBlock().setPlacedBy(level, pos, placed, context.getPlayer(), context.getItemInHand());
		context.getItemInHand().consume(1, context.getPlayer());
		return net.minecraft.world.InteractionResult.sidedSuccess(level.isClientSide());
	}

	protected net.minecraft.world.level.block.state.BlockState getPlacementState(net.minecraft.world.item.context.BlockPlaceContext context) {
		return getBlock().getStateForPlacement(context);
	}

	protected boolean placeBlock(net.minecraft.world.item.context.BlockPlaceContext context, net.minecraft.world.level.block.state.BlockState state) {
		return context.getLevel().setBlock(context.getClickedPos(), state, 11);
	}

	public String getDescriptionId() {
		return block.getDescriptionId();
	}
}
