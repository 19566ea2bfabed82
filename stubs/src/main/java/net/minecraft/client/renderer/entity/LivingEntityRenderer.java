// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.entity.LivingEntityRenderer (the real game can't be had here). Keeps its model and layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return this.layers.add(layer);
	}

	@Override
	public M getModel() {
		return this.model;
	}

	protected void scale(T livingEntity, PoseStack poseStack, float partialTickTime) {
	}

	/**
	 * Always the no-overlay value in this stub, whereas the game packs u and the entity's hurt
	 * state so a hurt entity flashes red.
	 */
	public static int getOverlayCoords(LivingEntity livingEntity, float u) {
		return 10 << 16; // OverlayTexture.NO_OVERLAY: nothing is drawn here
	}
}
