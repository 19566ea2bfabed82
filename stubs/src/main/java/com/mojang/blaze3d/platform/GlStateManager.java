// Stand-in for Blaze3D's com.mojang.blaze3d.platform.GlStateManager (Minecraft 1.21.1; the real game can't be had here).
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ONE_MINUS_SRC_ALPHA, ZERO
	}
}
