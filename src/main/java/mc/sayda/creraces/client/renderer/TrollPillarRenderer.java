/*
 * Renders the troll pillar mob with its own model, a 0.6 shadow radius and a per-entity texture.
 * It has no scale override, so the mob is drawn at the model's own size.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.ModelTrollPillar2;
import mc.sayda.creraces.entity.TrollPillarEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TrollPillarRenderer extends MobRenderer<TrollPillarEntity, ModelTrollPillar2<TrollPillarEntity>> {
	public TrollPillarRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelTrollPillar2<TrollPillarEntity>(context.bakeLayer(ModelTrollPillar2.LAYER_LOCATION)), 0.6f);
	}

	public ResourceLocation getTextureLocation(TrollPillarEntity entity) {
		// Builds creraces:textures/entities/<name>.png from the entity's texture name; parse
		// throws on characters not allowed in a path.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
