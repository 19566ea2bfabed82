/*
 * Renders the ratkin mob as a base model with a texture named by the entity, plus an extra layer
 * that redraws the same model with a fixed second texture in the eyes render type. The layer runs
 * after the base model inside the same pose stack, so it follows the size set in scale.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mc.sayda.creraces.client.model.Modelratkin2;
import mc.sayda.creraces.entity.RatkinEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class RatkinRenderer extends MobRenderer<RatkinEntity, Modelratkin2<RatkinEntity>> {
	public RatkinRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelratkin2<RatkinEntity>(context.bakeLayer(Modelratkin2.LAYER_LOCATION)), 0.5f);
		// The layer reuses the renderer's model, so its pose and animation match the base pass
		// exactly.
		this.addLayer(new RenderLayer<RatkinEntity, Modelratkin2<RatkinEntity>>(this) {
			// Loaded once per renderer instance rather than on every frame.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("creraces:textures/entities/ratkin_e.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, RatkinEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// Passing 0.0F gives no white flash, while getOverlayCoords still lets the red
				// hurt tint show.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
			}
		});
	}

	protected void scale(RatkinEntity entity, PoseStack poseStack, float tickDelta) {
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(RatkinEntity entity) {
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
