// Stand-in for Minecraft 1.21.1's net.minecraft.network.chat.MutableComponent (the real game can't be had here).
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final StringBuilder text;

	MutableComponent(String text) {
		this.text = new StringBuilder(text);
	}

	public MutableComponent append(String s) {
		text.append(s);
		return this;
	}

	public MutableComponent append(Component c) {
		return append(c.getString());
	}

	public String getString() {
		return text.toString();
	}

	public String toString() {
		return getString();
	}

	public boolean equals(Object o) {
		return o instanceof Component c && c.getString().equals(getString());
	}

	public int hashCode() {
		return getString().hashCode();
	}
}
