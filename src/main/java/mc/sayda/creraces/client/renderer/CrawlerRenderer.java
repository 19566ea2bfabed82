/*
 * Renders the crawler with the shared zombie-style model, sized by the entity's age scale and
 * textured by the name it reports.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.Modelzombie2;
import mc.sayda.creraces.entity.CrawlerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CrawlerRenderer extends MobRenderer<CrawlerEntity, Modelzombie2<CrawlerEntity>> {
	public CrawlerRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelzombie2<CrawlerEntity>(context.bakeLayer(Modelzombie2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Scales all three axes by the same factor before the model is drawn, so 0.5 draws a half-size
	 * crawler.
	 */
	protected void scale(CrawlerEntity entity, PoseStack poseStack, float tickDelta) {
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(CrawlerEntity entity) {
		// A texture name "abc" gives creraces:textures/entities/abc.png. The name must be a valid
		// resource path, or parse fails.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
