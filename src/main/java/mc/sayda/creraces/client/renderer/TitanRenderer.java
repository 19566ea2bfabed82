/*
 * Renders the titan with its own model, sized by the entity's age scale and textured by the name
 * it reports.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.Modeltitan2;
import mc.sayda.creraces.entity.TitanEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TitanRenderer extends MobRenderer<TitanEntity, Modeltitan2<TitanEntity>> {
	public TitanRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 1, the widest of these renderers.
		super(context, new Modeltitan2<TitanEntity>(context.bakeLayer(Modeltitan2.LAYER_LOCATION)), 1f);
	}

	protected void scale(TitanEntity entity, PoseStack poseStack, float tickDelta) {
		// One factor is used on all three axes; at 2 the titan is drawn twice as tall and wide.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(TitanEntity entity) {
		// A texture name "abc" gives creraces:textures/entities/abc.png. The name must be a valid
		// resource path, or parse fails.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
