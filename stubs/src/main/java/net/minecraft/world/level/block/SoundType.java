// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.SoundType (the real game can't be had here).
package net.minecraft.world.level.block;

// Sounds are not played here.
public class SoundType {
	public static final SoundType WOOD = new SoundType(1f, 1f);
	public static final SoundType GRAVEL = new SoundType(1f, 1f);
	public static final SoundType GRASS = new SoundType(1f, 1f);
	public static final SoundType STONE = new SoundType(1f, 1f);
	public static final SoundType METAL = new SoundType(1f, 1.5f);
	public static final SoundType GLASS = new SoundType(1f, 1f);
	public static final SoundType WOOL = new SoundType(1f, 1f);
	public static final SoundType SAND = new SoundType(1f, 1f);
	public static final SoundType AMETHYST = new SoundType(1f, 1f);

	private SoundType(float volume, float pitch) {
	}
}
