// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.RenderType (the real game can't be had here). Only a name.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private static final RenderType TRANSLUCENT = new RenderType("translucent");
	private final String name;

	protected RenderType(String name) {
		this.name = name;
	}

	public static RenderType translucent() {
		return TRANSLUCENT;
	}

	public static RenderType eyes(ResourceLocation location) {
		return new RenderType("eyes[" + location + "]");
	}

	@Override
	public String toString() {
		return name;
	}
}
