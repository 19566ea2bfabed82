// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.player.Abilities (the real game can't be had here).
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable;
	public boolean flying;
	public boolean mayfly;
	public boolean instabuild;
}
