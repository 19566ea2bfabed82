// Stand-in for Minecraft 1.21.1's net.minecraft.commands.functions.CommandFunction (the real game can't be had here).
package net.minecraft.commands.functions;

import net.minecraft.resources.ResourceLocation;

public interface CommandFunction<T> {
	ResourceLocation id();
}
