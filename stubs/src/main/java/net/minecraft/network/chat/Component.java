// Stand-in for Minecraft 1.21.1's net.minecraft.network.chat.Component (the real game can't be had here).
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message {
	// There is no language file here: a translatable component reads as its key.
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(key);
	}

	static MutableComponent empty() {
		return new MutableComponent("");
	}
}
