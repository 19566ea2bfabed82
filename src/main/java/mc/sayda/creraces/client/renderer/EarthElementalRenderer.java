/*
 * Renders the earth elemental with the iron-golem-style model and a wider shadow. Its texture is
 * picked by the name the entity reports.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modeliron_golem2;
import mc.sayda.creraces.entity.EarthElementalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EarthElementalRenderer extends MobRenderer<EarthElementalEntity, Modeliron_golem2<EarthElementalEntity>> {
	public EarthElementalRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.8, larger than the 0.5 used for the zombie-model renderers.
		super(context, new Modeliron_golem2<EarthElementalEntity>(context.bakeLayer(Modeliron_golem2.LAYER_LOCATION)), 0.8f);
	}

	public ResourceLocation getTextureLocation(EarthElementalEntity entity) {
		// A texture name "abc" gives creraces:textures/entities/abc.png. The name must be a valid
		// resource path, or parse fails.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
