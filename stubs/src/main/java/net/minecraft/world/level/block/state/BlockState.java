// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.BlockState (the real game can't be had here).
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		super(owner, values);
	}

	public Block getBlock() {
		return owner;
	}

	public Holder<Block> getBlockHolder() {
		return BuiltInRegistries.BLOCK.wrapAsHolder(owner);
	}

	public boolean is(Block block) {
		return owner == block;
	}

	public boolean is(TagKey<Block> tag) {
		return getBlockHolder().is(tag);
	}

	public boolean isAir() {
		return owner == Blocks.AIR;
	}

	public boolean canBeReplaced() {
		return isAir() || owner.properties().replaceable;
	}

	public boolean canOcclude() {
		return owner.properties().canOcclude;
	}

	public int getLightEmission() {
		return owner.properties().lightEmission.applyAsInt(this);
	}

	public float getDestroySpeed() {
		return owner.properties().destroyTime;
	}
}
