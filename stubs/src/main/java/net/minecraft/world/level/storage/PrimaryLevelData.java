// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.PrimaryLevelData (the real game can't be had here).
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameRules;

public class PrimaryLevelData implements LevelData {
	private final GameRules gameRules;
	/**
	 * Fixed here, since this stub has no setter for it; the game changes the spawn through
	 * setSpawn.
	 */
	private BlockPos spawnPos = new BlockPos(0, 64, 0);
	private long gameTime;
	private long dayTime = 1000;
	private boolean raining;

	public PrimaryLevelData(GameRules gameRules) {
		this.gameRules = gameRules;
	}

	public BlockPos getSpawnPos() {
		return spawnPos;
	}

	public long getGameTime() {
		return gameTime;
	}

	public void setGameTime(long time) {
		gameTime = time;
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long time) {
		dayTime = time;
	}

	public boolean isRaining() {
		return raining;
	}

	public void setRaining(boolean raining) {
		this.raining = raining;
	}

	public GameRules getGameRules() {
		return gameRules;
	}
}
