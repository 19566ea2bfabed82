/*
 * Renders the fire elemental with the shared zombie-style model. Its texture is picked by the name
 * the entity reports.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelzombie2;
import mc.sayda.creraces.entity.FireElementalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FireElementalRenderer extends MobRenderer<FireElementalEntity, Modelzombie2<FireElementalEntity>> {
	public FireElementalRenderer(EntityRendererProvider.Context context) {
		// The 0.5 is the shadow radius.
		super(context, new Modelzombie2<FireElementalEntity>(context.bakeLayer(Modelzombie2.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation getTextureLocation(FireElementalEntity entity) {
		// A texture name "abc" gives creraces:textures/entities/abc.png. The name must be a valid
		// resource path, or parse fails.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
