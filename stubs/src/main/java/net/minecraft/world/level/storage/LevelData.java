// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.LevelData (the real game can't be had here).
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameRules;

public interface LevelData {
	BlockPos getSpawnPos();

	long getGameTime();

	long getDayTime();

	boolean isRaining();

	GameRules getGameRules();
}
