/*
 * Renders the mobile poison emitter with the wheeled emitter model, which is separate from the
 * static emitter's model. Every frame the model is scaled by the entity's age scale, and its
 * texture path is built from the name the entity gives.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.Modelpoison_emitter_wheel2;
import mc.sayda.creraces.entity.PoisonEmitterMobileEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoisonEmitterMobileRenderer extends MobRenderer<PoisonEmitterMobileEntity, Modelpoison_emitter_wheel2<PoisonEmitterMobileEntity>> {
	public PoisonEmitterMobileRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius and is not changed by scale.
		super(context, new Modelpoison_emitter_wheel2<PoisonEmitterMobileEntity>(context.bakeLayer(Modelpoison_emitter_wheel2.LAYER_LOCATION)), 0.5f);
	}

	protected void scale(PoisonEmitterMobileEntity entity, PoseStack poseStack, float tickDelta) {
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(PoisonEmitterMobileEntity entity) {
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
