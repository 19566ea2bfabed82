/*
 * Renders this ghoul with the shared zombie-style model, sized by the entity's age scale and
 * textured by the name it reports.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.Modelzombie2;
import mc.sayda.creraces.entity.Ghoul3Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Ghoul3Renderer extends MobRenderer<Ghoul3Entity, Modelzombie2<Ghoul3Entity>> {
	public Ghoul3Renderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.6, slightly wider than the 0.5 used by the other zombie-model
		// renderers.
		super(context, new Modelzombie2<Ghoul3Entity>(context.bakeLayer(Modelzombie2.LAYER_LOCATION)), 0.6f);
	}

	/**
	 * Uses one factor on all three axes, so proportions are kept.
	 */
	protected void scale(Ghoul3Entity entity, PoseStack poseStack, float tickDelta) {
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(Ghoul3Entity entity) {
		// A texture name "abc" gives creraces:textures/entities/abc.png. The name must be a valid
		// resource path, or parse fails.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
