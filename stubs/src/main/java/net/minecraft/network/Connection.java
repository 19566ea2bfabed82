// Stand-in for Minecraft 1.21.1's net.minecraft.network.Connection (the real game can't be had here).
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	public void disconnect(Component reason) {
		consolehost.Console.println("[disconnect] " + reason.getString());
	}
}
