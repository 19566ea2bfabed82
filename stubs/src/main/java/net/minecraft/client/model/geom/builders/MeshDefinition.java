// Stand-in for Minecraft 1.21.1's net.minecraft.client.model.geom.builders.MeshDefinition (the real game can't be had here).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(PartPose.ZERO);

	public PartDefinition getRoot() {
		return root;
	}
}
