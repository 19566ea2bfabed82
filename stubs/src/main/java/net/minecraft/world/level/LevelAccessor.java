// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.LevelAccessor (the real game can't be had here).
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	boolean isClientSide();

	MinecraftServer getServer();

	BlockState getBlockState(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity);

	default boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		return destroyBlock(pos, dropBlock, null);
	}

	/**
	 * Always true here, where the game answers whether the chunk holding pos is loaded.
	 */
	default boolean hasChunkAt(BlockPos pos) {
		return true;
	}

	BlockEntity getBlockEntity(BlockPos pos);

	boolean addFreshEntity(Entity entity);

	List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> true);
	}

	List<? extends Player> players();

	Player getPlayerByUUID(UUID uuid);

	LevelData getLevelData();

	RegistryAccess registryAccess();

	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return registryAccess().<T>registryOrThrow(net.minecraft.resources.ResourceKey.createRegistryKey(key.registry())).getHolderOrThrow(key);
	}

	RandomSource getRandom();

	default boolean canSeeSkyFromBelowWater(BlockPos pos) {
		for (BlockPos p = pos.above(); p.getY() < 320; p = p.above())
			if (!getBlockState(p).isAir() && !getBlockState(p).is(net.minecraft.world.level.block.Blocks.WATER))
				return false;
		return true;
	}

	/**
	 * Does nothing unless an implementation overrides it, so the scheduled tick that releases a
	 * button or rechecks a pressure plate never comes; the game queues a block tick.
	 */
	default void scheduleTick(BlockPos pos, Block block, int delay) {
	}

	void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
}
