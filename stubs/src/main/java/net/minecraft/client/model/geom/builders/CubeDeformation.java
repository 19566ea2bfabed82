// Stand-in for Minecraft 1.21.1's net.minecraft.client.model.geom.builders.CubeDeformation (the real game can't be had here).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public CubeDeformation(float grow) {
	}
}
