// Stand-in for Minecraft 1.21.1's net.minecraft.client.gui.components.events.GuiEventListener (the real game can't be had here).
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	void setFocused(boolean focused);

	boolean isFocused();
}
