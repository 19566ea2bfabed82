/*
 * Renders the air elemental with the shared zombie-style model. Its texture is picked by the name
 * the entity reports.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelzombie2;
import mc.sayda.creraces.entity.AirElementalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AirElementalRenderer extends MobRenderer<AirElementalEntity, Modelzombie2<AirElementalEntity>> {
	public AirElementalRenderer(EntityRendererProvider.Context context) {
		// The 0.5 is the shadow radius.
		super(context, new Modelzombie2<AirElementalEntity>(context.bakeLayer(Modelzombie2.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation getTextureLocation(AirElementalEntity entity) {
		// The entity's texture name is placed in a fixed path, so a name "abc" gives
		// creraces:textures/entities/abc.png. The name must use only valid resource-path
		// characters, or parse fails.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
