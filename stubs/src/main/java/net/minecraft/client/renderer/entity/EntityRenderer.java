// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.entity.EntityRenderer (the real game can't be had here). Built and registered, never drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation getTextureLocation(T entity);
}
