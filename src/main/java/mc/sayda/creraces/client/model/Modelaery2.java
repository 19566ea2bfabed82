/*
 * Builds a small winged figure on a 32x32 texture: a body with a head stacked on top and two flat
 * wings hinged at the back. setupAnim flaps the wings using only the entity's age, ignoring
 * movement and look direction. renderToBuffer draws all four parts.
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

public class Modelaery2<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("creraces", "modelaery2"), "main");
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart rightWing;
	public final ModelPart leftWing;

	public Modelaery2(ModelPart root) {
		this.body = root.getChild("body");
		this.head = root.getChild("head");
		this.rightWing = root.getChild("rightWing");
		this.leftWing = root.getChild("leftWing");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The body spans y 14..20 from its pivot at 20. The head box runs from -5 to 0 at pivot
		// 14, spanning 9..14, so it rests on the body.
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 20.0F, 0.0F));
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 10).addBox(-2.5F, -5.0F, -2.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 14.0F, 0.0F));
		// Zero-depth boxes make the wings flat planes. Their pivots at x ±1, z 2 sit on the body's
		// back face, and both wings use texture offset 16,0, so they show the same image.
		partdefinition.addOrReplaceChild("rightWing", CubeListBuilder.create().texOffs(16, 0).addBox(-6.0F, -4.0F, 0.0F, 6.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0F, 16.0F, 2.0F));
		partdefinition.addOrReplaceChild("leftWing", CubeListBuilder.create().texOffs(16, 0).addBox(0.0F, -4.0F, 0.0F, 6.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0F, 16.0F, 2.0F));
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The cosine keeps the flap within ±0.6 radians, and multiplying the age by 1.3 sets the
		// speed; at age 0 the right wing is at 0.6.
		this.rightWing.yRot = Mth.cos(ageInTicks * 1.3F) * 0.6F;
		// Negating the angle mirrors the left wing, so at age 0 it sits at -0.6 and the two wings
		// open and close together.
		this.leftWing.yRot = -this.rightWing.yRot;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		head.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		rightWing.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		leftWing.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
