// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.ServerLevelAccessor (the real game can't be had here).
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel getLevel();
}
