/*
 * Adds a two-part column, a narrow lower shaft and a wide upper block, that spins steadily about
 * the vertical axis. createBodyLayer defines the parts, the constructor fetches them by name,
 * setupAnim sets the shared spin angle, and renderToBuffer draws both.
 */
package mc.sayda.creraces.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelwind_wall2<T extends Entity> extends EntityModel<T> {
	/**
	 * Renderers bake this model through this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("creraces", "modelwind_wall2"), "main");
	public final ModelPart bottom;
	public final ModelPart top;

	public Modelwind_wall2(ModelPart root) {
		this.bottom = root.getChild("bottom");
		this.top = root.getChild("top");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Each box uses a texture strip 2×(width+depth) wide and depth+height tall. This shaft
		// needs 24 by 22, which is why the next part starts at v 22.
		partdefinition.addOrReplaceChild("bottom", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -16.0F, -3.0F, 6.0F, 16.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The top block spans y -16 to 8, resting on the shaft's top at 8. Its texture area is 64
		// by 40, which fits from v 22 inside the 64-high texture.
		partdefinition.addOrReplaceChild("top", CubeListBuilder.create().texOffs(0, 22).addBox(-8.0F, -24.0F, -8.0F, 16.0F, 24.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 8.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both parts get the same angle, so they turn as one. At 0.3 radians per tick, 20 ticks
		// give 6 radians, just under a full turn of about 6.28.
		this.bottom.yRot = ageInTicks * 0.3F;
		this.top.yRot = ageInTicks * 0.3F;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		bottom.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		top.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
