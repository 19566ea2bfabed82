// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.properties.BlockSetType (the real game can't be had here).
package net.minecraft.world.level.block.state.properties;

// Only the name and whether a hand opens it are kept; sounds are not played here.
public record BlockSetType(String name, boolean canOpenByHand) {
	public static final BlockSetType OAK = new BlockSetType("oak", true);
}
