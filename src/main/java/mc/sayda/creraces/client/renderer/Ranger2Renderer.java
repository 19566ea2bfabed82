/*
 * Renders this ranger with the shared zombie-style model, sized by the entity's age scale and
 * textured by the name it reports.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.Modelzombie2;
import mc.sayda.creraces.entity.Ranger2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Ranger2Renderer extends MobRenderer<Ranger2Entity, Modelzombie2<Ranger2Entity>> {
	public Ranger2Renderer(EntityRendererProvider.Context context) {
		super(context, new Modelzombie2<Ranger2Entity>(context.bakeLayer(Modelzombie2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Scales all three axes by the same age factor before drawing, so 0.5 gives a half-size model.
	 */
	protected void scale(Ranger2Entity entity, PoseStack poseStack, float tickDelta) {
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(Ranger2Entity entity) {
		// A texture name "abc" gives creraces:textures/entities/abc.png. The name must be a valid
		// resource path, or parse fails.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
