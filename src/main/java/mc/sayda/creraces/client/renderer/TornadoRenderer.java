/*
 * Renders the tornado with the spinning column model. Its texture is picked by the name the entity
 * reports.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelwind_wall2;
import mc.sayda.creraces.entity.TornadoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TornadoRenderer extends MobRenderer<TornadoEntity, Modelwind_wall2<TornadoEntity>> {
	public TornadoRenderer(EntityRendererProvider.Context context) {
		// The shadow radius of 0.8 fits the column's 16-wide top block.
		super(context, new Modelwind_wall2<TornadoEntity>(context.bakeLayer(Modelwind_wall2.LAYER_LOCATION)), 0.8f);
	}

	public ResourceLocation getTextureLocation(TornadoEntity entity) {
		// A texture name "abc" gives creraces:textures/entities/abc.png. The name must be a valid
		// resource path, or parse fails.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
