// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.material.MapColor (the real game can't be had here).
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor NONE = new MapColor(0, 0);
	public static final MapColor WATER = new MapColor(12, 4210943);
	public final int id;
	public final int col;

	private MapColor(int id, int col) {
		this.id = id;
		this.col = col;
	}
}
