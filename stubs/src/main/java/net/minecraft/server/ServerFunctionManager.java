// Stand-in for Minecraft 1.21.1's net.minecraft.server.ServerFunctionManager (the real game can't be had here).
package net.minecraft.server;

import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.resources.ResourceLocation;

// No data packs are loaded here, so there are no functions: look-ups give an empty Optional.
public class ServerFunctionManager {
	public Optional<CommandFunction<CommandSourceStack>> get(ResourceLocation id) {
		return Optional.empty();
	}

	public void execute(CommandFunction<CommandSourceStack> function, CommandSourceStack source) {
	}
}
