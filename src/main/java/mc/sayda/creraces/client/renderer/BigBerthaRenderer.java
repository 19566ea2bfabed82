/*
 * Renders the big bertha mob with its baked model, resized each frame by the entity's age scale
 * and textured by a name the entity reports.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.Modelbig_bertha2;
import mc.sayda.creraces.entity.BigBerthaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BigBerthaRenderer extends MobRenderer<BigBerthaEntity, Modelbig_bertha2<BigBerthaEntity>> {
	public BigBerthaRenderer(EntityRendererProvider.Context context) {
		// 0.8f is the shadow radius, which is fixed and not affected by the age scale.
		super(context, new Modelbig_bertha2<BigBerthaEntity>(context.bakeLayer(Modelbig_bertha2.LAYER_LOCATION)), 0.8f);
	}

	protected void scale(BigBerthaEntity entity, PoseStack poseStack, float tickDelta) {
		// An age scale of 0.5 halves the model on every axis.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(BigBerthaEntity entity) {
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
