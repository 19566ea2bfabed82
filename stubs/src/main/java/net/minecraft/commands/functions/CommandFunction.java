// Stand-in for Minecraft 1.21.1's net.minecraft.commands.functions.CommandFunction (the real game can't be had here).
package net.minecraft.commands.functions;

/**
 * This interface is empty here. The game's declares id() and instantiate().
 */
public interface CommandFunction<T> {
}
