/*
 * Renders the goblin airship with its baked model at the model's own size, since scale is not
 * overridden, and with a texture the entity names.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelgoblin_aircraft2;
import mc.sayda.creraces.entity.GoblinAirshipEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinAirshipRenderer extends MobRenderer<GoblinAirshipEntity, Modelgoblin_aircraft2<GoblinAirshipEntity>> {
	public GoblinAirshipRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelgoblin_aircraft2<GoblinAirshipEntity>(context.bakeLayer(Modelgoblin_aircraft2.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation getTextureLocation(GoblinAirshipEntity entity) {
		// ResourceLocation.parse rejects characters not allowed in a resource path, so getTexture
		// must return a plain lowercase name.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
