// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.material.MapColor (the real game can't be had here).
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor WATER = new MapColor(12, 4210943);

	private MapColor(int id, int col) {
	}
}
