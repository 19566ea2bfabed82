// Stand-in for Blaze3D's com.mojang.blaze3d.vertex.VertexConsumer (Minecraft 1.21.1; the real game can't be had here). Nothing is drawn.
package com.mojang.blaze3d.vertex;

/**
 * Declares none of Blaze3D's vertex-building methods.
 */
public interface VertexConsumer {
}
