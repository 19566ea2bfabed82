// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.GameType (the real game can't be had here).
package net.minecraft.world.level;

import net.minecraft.util.StringRepresentable;

public enum GameType implements StringRepresentable {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public String getName() {
		return name().toLowerCase();
	}

	public boolean isCreative() {
		return this == CREATIVE;
	}

	public static GameType byName(String name) {
		for (GameType t : values())
			if (t.getName().equals(name))
				return t;
		return SURVIVAL;
	}
}
