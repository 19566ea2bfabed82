/*
 * Renders the undead remains with the same baked remains model used by the plain remains renderer,
 * so the two renderers differ only in entity type. The model is scaled uniformly by the entity's
 * age scale each frame and textured from a name the entity supplies.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.Modelremains2;
import mc.sayda.creraces.entity.RemainsUndeadEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RemainsUndeadRenderer extends MobRenderer<RemainsUndeadEntity, Modelremains2<RemainsUndeadEntity>> {
	public RemainsUndeadRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelremains2<RemainsUndeadEntity>(context.bakeLayer(Modelremains2.LAYER_LOCATION)), 0.5f);
	}

	protected void scale(RemainsUndeadEntity entity, PoseStack poseStack, float tickDelta) {
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(RemainsUndeadEntity entity) {
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
