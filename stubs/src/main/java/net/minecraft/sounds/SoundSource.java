// Stand-in for Minecraft 1.21.1's net.minecraft.sounds.SoundSource (the real game can't be had here).
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS, NEUTRAL, PLAYERS
}
