/*
 * Renders the static poison emitter with its baked model, scaled uniformly by the entity's age
 * scale each frame and textured from a name the entity returns.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.Modelpoison_emitter2;
import mc.sayda.creraces.entity.PoisonEmitterEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PoisonEmitterRenderer extends MobRenderer<PoisonEmitterEntity, Modelpoison_emitter2<PoisonEmitterEntity>> {
	public PoisonEmitterRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpoison_emitter2<PoisonEmitterEntity>(context.bakeLayer(Modelpoison_emitter2.LAYER_LOCATION)), 0.5f);
	}

	protected void scale(PoisonEmitterEntity entity, PoseStack poseStack, float tickDelta) {
		// Scaling is uniform, so only the size changes and the proportions stay the same.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(PoisonEmitterEntity entity) {
		// A name such as x resolves to creraces:textures/entities/x.png in the mod's resources.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
