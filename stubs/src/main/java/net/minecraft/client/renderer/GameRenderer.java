// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.GameRenderer (the real game can't be had here).
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");

	public static ShaderInstance getPositionTexShader() {
		return POSITION_TEX;
	}

	public void displayItemActivation(ItemStack stack) {
	}
}
