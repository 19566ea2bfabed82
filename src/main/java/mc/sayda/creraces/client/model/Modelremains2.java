/*
 * Adds a static two-part mesh, a low slab with a smaller block on top, that never animates.
 * createBodyLayer defines the parts, the constructor fetches them by the same names, and
 * renderToBuffer draws both.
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

public class Modelremains2<T extends Entity> extends EntityModel<T> {
	/**
	 * Renderers bake this model through this key, so the layer definition must be registered under
	 * it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("creraces", "modelremains2"), "main");
	public final ModelPart bones;
	public final ModelPart skull;

	public Modelremains2(ModelPart root) {
		this.bones = root.getChild("bones");
		this.skull = root.getChild("skull");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The pivot is at y 24 and the box spans y 21 to 24, so the slab lies on the ground with a
		// 12 by 8 footprint.
		partdefinition.addOrReplaceChild("bones", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -3.0F, -4.0F, 12.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The box runs from -5 to 0 below its pivot at y 22, so it spans 17 to 22. That sinks it
		// one unit into the slab, whose top is at 21. It is also offset 3 in x and -1 in z.
		partdefinition.addOrReplaceChild("skull", CubeListBuilder.create().texOffs(0, 12).addBox(-3.0F, -5.0F, -3.0F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, 22.0F, -1.0F));
		// The texture is 64 by 32, half the height used by the other models here, and the image
		// must match.
		return LayerDefinition.create(meshdefinition, 64, 32);
	}

	/**
	 * Left empty, so both parts keep the pose from createBodyLayer.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		bones.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		skull.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
