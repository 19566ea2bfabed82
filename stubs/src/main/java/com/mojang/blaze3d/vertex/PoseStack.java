// Stand-in for Blaze3D's com.mojang.blaze3d.vertex.PoseStack (Minecraft 1.21.1; the real game can't be had here). Nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public void scale(float x, float y, float z) {
	}
}
