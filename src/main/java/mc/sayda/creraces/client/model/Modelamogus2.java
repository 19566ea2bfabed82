/*
 * Builds a five-part walking figure on a 64x64 texture. The body, visor and backpack share one
 * pivot and never move, while the two legs swing in opposite phase, driven by the entity's limb
 * swing. createBodyLayer defines the boxes, the constructor looks them up by name, and
 * renderToBuffer draws all five.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelamogus2<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("creraces", "modelamogus2"), "main");
	public final ModelPart body;
	public final ModelPart visor;
	public final ModelPart backpack;
	public final ModelPart rightLeg;
	public final ModelPart leftLeg;

	public Modelamogus2(ModelPart root) {
		this.body = root.getChild("body");
		this.visor = root.getChild("visor");
		this.backpack = root.getChild("backpack");
		this.rightLeg = root.getChild("rightLeg");
		this.leftLeg = root.getChild("leftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// From pivot 20 the body spans y 8..20 and z -3..3. The visor at z -4..-3 sits on the
		// body's front face, and the backpack at z 3..5 sits on its back.
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -12.0F, -3.0F, 8.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 20.0F, 0.0F));
		partdefinition.addOrReplaceChild("visor", CubeListBuilder.create().texOffs(0, 18).addBox(-3.0F, -10.0F, -4.0F, 6.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 20.0F, 0.0F));
		partdefinition.addOrReplaceChild("backpack", CubeListBuilder.create().texOffs(28, 0).addBox(-3.0F, -10.0F, 3.0F, 6.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 20.0F, 0.0F));
		// The leg pivots are at y 20, the bottom of the body, and the boxes hang 0..4 below them
		// to reach 24, so xRot swings each leg from the hip.
		partdefinition.addOrReplaceChild("rightLeg", CubeListBuilder.create().texOffs(0, 24).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 20.0F, 0.0F));
		partdefinition.addOrReplaceChild("leftLeg", CubeListBuilder.create().texOffs(12, 24).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 20.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The swing is scaled by limbSwingAmount and peaks at 1.4 times that amount. At limbSwing
		// 0 with an amount of 1, the right leg is at 1.4 radians.
		this.rightLeg.xRot = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// Adding π inverts the cosine, so with the same input the left leg is at -1.4 and the legs
		// alternate. When limbSwingAmount is 0, both legs hang straight.
		this.leftLeg.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		visor.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		backpack.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		rightLeg.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		leftLeg.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
