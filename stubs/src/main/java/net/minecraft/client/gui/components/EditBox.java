// Stand-in for Minecraft 1.21.1's net.minecraft.client.gui.components.EditBox (the real game can't be had here).
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	@Nullable
	private Consumer<String> responder;
	@Nullable
	private Component hint;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setHint(Component hint) {
		this.hint = hint;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String text) {
		String newValue = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (!newValue.equals(this.value)) {
			this.value = newValue;
			if (this.responder != null)
				this.responder.accept(newValue);
		}
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		this.setFocused(true);
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Only reports focus; typing and editing keys change nothing, unlike the game's box, which
		// edits its text.
		return this.isFocused();
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.record("editbox \"" + (value.isEmpty() && hint != null ? hint.getString() : value) + "\" @" + this.getX() + "," + this.getY());
	}
}
