/*
 * Renders the titan 2 mob with the model it shares with the titan 3 renderer. A base pass uses the
 * texture the entity names, then a layer draws the same model again with a fixed glow texture in
 * the eyes render type. Both passes share the pose stack set by scale.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mc.sayda.creraces.client.model.Modeliron_golem2;
import mc.sayda.creraces.entity.Titan2Entity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class Titan2Renderer extends MobRenderer<Titan2Entity, Modeliron_golem2<Titan2Entity>> {
	public Titan2Renderer(EntityRendererProvider.Context context) {
		// 1f is the largest shadow radius among these renderers, equal to the titan 3 renderer's,
		// and the age scale does not change it.
		super(context, new Modeliron_golem2<Titan2Entity>(context.bakeLayer(Modeliron_golem2.LAYER_LOCATION)), 1f);
		this.addLayer(new RenderLayer<Titan2Entity, Modeliron_golem2<Titan2Entity>>(this) {
			// Parsed once when the layer is created, not on every frame.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("creraces:textures/entities/titan_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, Titan2Entity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// Because the glow is drawn with the parent model, it follows the base model's
				// pose, and overlay 0.0F leaves out the white flash.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
			}
		});
	}

	protected void scale(Titan2Entity entity, PoseStack poseStack, float tickDelta) {
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(Titan2Entity entity) {
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
