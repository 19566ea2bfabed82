// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.properties.WoodType (the real game can't be had here).
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
	public static final WoodType OAK = new WoodType("oak", BlockSetType.OAK);
}
