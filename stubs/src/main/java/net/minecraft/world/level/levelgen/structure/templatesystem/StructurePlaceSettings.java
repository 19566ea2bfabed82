// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings (the real game can't be had here).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
	/**
	 * Setters ignore their argument here; the game's settings keep each value.
	 */
	public StructurePlaceSettings setRotation(Rotation rotation) {
		return this;
	}

	public StructurePlaceSettings setMirror(Mirror mirror) {
		return this;
	}

	public StructurePlaceSettings setIgnoreEntities(boolean ignore) {
		return this;
	}
}
