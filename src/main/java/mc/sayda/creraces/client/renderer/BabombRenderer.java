/*
 * Renders the babomb mob in two passes: the base model with a texture named by the entity, then a
 * layer that draws the same model again with a fixed glow texture. Both passes share the pose
 * stack, so the size set in scale also applies to the glow layer.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mc.sayda.creraces.client.model.Modelbabomb2;
import mc.sayda.creraces.entity.BabombEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class BabombRenderer extends MobRenderer<BabombEntity, Modelbabomb2<BabombEntity>> {
	public BabombRenderer(EntityRendererProvider.Context context) {
		// 0.4f is the shadow radius, and scale does not change it.
		super(context, new Modelbabomb2<BabombEntity>(context.bakeLayer(Modelbabomb2.LAYER_LOCATION)), 0.4f);
		this.addLayer(new RenderLayer<BabombEntity, Modelbabomb2<BabombEntity>>(this) {
			// Parsed once when the renderer is built, unlike the base texture, which is parsed on
			// every call.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("creraces:textures/entities/babomb_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, BabombEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// The eyes render type draws the glow texture emissively, so it stays bright in
				// the dark.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
			}
		});
	}

	protected void scale(BabombEntity entity, PoseStack poseStack, float tickDelta) {
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(BabombEntity entity) {
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
