// Stand-in for Minecraft 1.21.1's net.minecraft.network.codec.StreamDecoder (the real game can't be had here).
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamDecoder<I, T> {
	T decode(I buffer);
}
