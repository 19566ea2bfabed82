// Stand-in for Minecraft 1.21.1's net.minecraft.client.gui.Font (the real game can't be had here). Every glyph counts 6 pixels wide.
package net.minecraft.client.gui;

public class Font {
	public int width(String text) {
		return text.length() * 6;
	}
}
