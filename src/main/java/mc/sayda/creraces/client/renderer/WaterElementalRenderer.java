/*
 * Renders the water elemental with the shared raised-arm humanoid model and a per-entity texture.
 * It has no scale override, so the model is drawn at full size.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelzombie2;
import mc.sayda.creraces.entity.WaterElementalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WaterElementalRenderer extends MobRenderer<WaterElementalEntity, Modelzombie2<WaterElementalEntity>> {
	public WaterElementalRenderer(EntityRendererProvider.Context context) {
		// The 0.5 passed here is the shadow radius.
		super(context, new Modelzombie2<WaterElementalEntity>(context.bakeLayer(Modelzombie2.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation getTextureLocation(WaterElementalEntity entity) {
		// Maps getTexture's name to creraces:textures/entities/<name>.png; an invalid path makes
		// parse throw.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
