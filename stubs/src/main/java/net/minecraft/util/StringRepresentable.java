// Stand-in for Minecraft 1.21.1's net.minecraft.util.StringRepresentable (the real game can't be had here).
package net.minecraft.util;

public interface StringRepresentable {
}
