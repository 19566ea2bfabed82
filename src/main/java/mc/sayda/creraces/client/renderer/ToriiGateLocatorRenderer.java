/*
 * Renders the torii gate locator with its own model and a small shadow. Its texture is picked by
 * the name the entity reports.
 */
package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modeltorii_gate_locator;
import mc.sayda.creraces.entity.ToriiGateLocatorEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ToriiGateLocatorRenderer extends MobRenderer<ToriiGateLocatorEntity, Modeltorii_gate_locator<ToriiGateLocatorEntity>> {
	public ToriiGateLocatorRenderer(EntityRendererProvider.Context context) {
		// The 0.3 shadow radius is the smallest used in this package.
		super(context, new Modeltorii_gate_locator<ToriiGateLocatorEntity>(context.bakeLayer(Modeltorii_gate_locator.LAYER_LOCATION)), 0.3f);
	}

	public ResourceLocation getTextureLocation(ToriiGateLocatorEntity entity) {
		// A texture name "abc" gives creraces:textures/entities/abc.png. The name must be a valid
		// resource path, or parse fails.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
