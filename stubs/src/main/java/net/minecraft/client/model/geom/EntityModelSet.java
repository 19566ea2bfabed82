// Stand-in for Minecraft 1.21.1's net.minecraft.client.model.geom.EntityModelSet (the real game can't be had here). Holds the layer definitions registered by EntityRenderersEvent.RegisterLayerDefinitions.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	public ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition layer = roots.get(location);
		if (layer == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return layer.bakeRoot();
	}

	// Stand-in: what the game loads from LayerDefinitions.createRoots() and the NeoForge event.
	public void register(ModelLayerLocation location, LayerDefinition layer) {
		roots.put(location, layer);
	}
}
