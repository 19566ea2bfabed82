// Stand-in for Minecraft 1.21.1's net.minecraft.client.gui.GuiGraphics (the real game can't be had here). Records what is drawn, one line each, so the console can print it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final int guiWidth, guiHeight;
	private final List<String> lines = new ArrayList<>();
	private final List<Object> sources = new ArrayList<>();
	private Object source;

	// Stand-in: a recording surface of the given scaled size.
	public GuiGraphics(int guiWidth, int guiHeight) {
		this.guiWidth = guiWidth;
		this.guiHeight = guiHeight;
	}

	// Stand-in: what has been drawn, in order.
	public List<String> lines() {
		return lines;
	}

	// Stand-in: what drew line i (the widget being rendered, else null).
	public Object sourceOf(int i) {
		return sources.get(i);
	}

	// Stand-in: sets what draws the next lines (AbstractWidget.render does); returns the previous one.
	public Object setSource(Object source) {
		Object old = this.source;
		this.source = source;
		return old;
	}

	// Stand-in: records one line.
	public void record(String line) {
		lines.add(line);
		sources.add(source);
	}

	public void renderItem(net.minecraft.world.item.ItemStack stack, int x, int y) {
		record("item " + stack + " @" + x + "," + y);
	}

	public int guiWidth() {
		return guiWidth;
	}

	public int guiHeight() {
		return guiHeight;
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		record("image " + atlasLocation + " @" + x + "," + y + " " + width + "x" + height + (uOffset != 0 || vOffset != 0 ? " uv " + (int) uOffset + "," + (int) vOffset : ""));
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		record("text \"" + text + "\" @" + x + "," + y);
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return this.drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		record("tooltip \"" + text.getString() + "\"");
	}
}
