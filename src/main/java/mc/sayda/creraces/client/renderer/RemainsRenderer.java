/*
 * Renders the remains entity with the remains model, which the undead remains renderer also uses.
 * The model is resized each frame by the entity's age scale and textured by a name the entity
 * reports.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.Modelremains2;
import mc.sayda.creraces.entity.RemainsEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RemainsRenderer extends MobRenderer<RemainsEntity, Modelremains2<RemainsEntity>> {
	public RemainsRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelremains2<RemainsEntity>(context.bakeLayer(Modelremains2.LAYER_LOCATION)), 0.5f);
	}

	protected void scale(RemainsEntity entity, PoseStack poseStack, float tickDelta) {
		// Runs before the model is drawn, so it resizes the whole mob.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(RemainsEntity entity) {
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
