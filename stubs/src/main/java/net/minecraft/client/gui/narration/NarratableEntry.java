// Stand-in for Minecraft 1.21.1's net.minecraft.client.gui.narration.NarratableEntry (the real game can't be had here).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
