/*
 * Renders the aery mob. The baked model is built once in the constructor, each frame is scaled by
 * the entity's age scale, and the texture is looked up from a name the entity supplies.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.Modelaery2;
import mc.sayda.creraces.entity.AeryEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AeryRenderer extends MobRenderer<AeryEntity, Modelaery2<AeryEntity>> {
	public AeryRenderer(EntityRendererProvider.Context context) {
		// The 0.3f is the shadow radius, which the scale method below leaves unchanged.
		super(context, new Modelaery2<AeryEntity>(context.bakeLayer(Modelaery2.LAYER_LOCATION)), 0.3f);
	}

	protected void scale(AeryEntity entity, PoseStack poseStack, float tickDelta) {
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(AeryEntity entity) {
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
