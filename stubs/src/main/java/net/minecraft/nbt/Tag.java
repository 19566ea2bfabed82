// Stand-in for Minecraft 1.21.1's net.minecraft.nbt.Tag (the real game can't be had here).
package net.minecraft.nbt;

// Tag values are plain Java values here: Boolean/Byte, Integer, Long, Float, Double, String, CompoundTag, ListTag.
public interface Tag {
	Tag copy();
}
