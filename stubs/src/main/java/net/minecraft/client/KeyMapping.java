// Stand-in for Minecraft 1.21.1's net.minecraft.client.KeyMapping (the real game can't be had here).
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	// Stand-in for the static click(InputConstants.Key): a key press counts one click.
	public static void click(KeyMapping mapping) {
		mapping.clickCount++;
	}

	public boolean isDown() {
		return this.isDown;
	}

	public void setDown(boolean value) {
		this.isDown = value;
	}

	public boolean consumeClick() {
		if (this.clickCount == 0)
			return false;
		this.clickCount--;
		return true;
	}

	public String getName() {
		return this.name;
	}
}
