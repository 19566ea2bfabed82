// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.ShaderInstance (the real game can't be had here).
package net.minecraft.client.renderer;

public class ShaderInstance {
	ShaderInstance(String name) {
	}
}
