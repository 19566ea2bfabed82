/*
 * Defines a four-part turret mesh on a 64x64 texture and aims it. The base and stand never move,
 * while the head and barrel share one pivot and both take the entity's head yaw and pitch, so the
 * barrel turns with the head. createBodyLayer builds the geometry, the constructor looks the parts
 * up by the same names, and renderToBuffer draws them in order.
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

public class ModelGoblinTurretTier2_2<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("creraces", "modelgoblinturrettier2_2"), "main");
	public final ModelPart base;
	public final ModelPart stand;
	public final ModelPart head;
	public final ModelPart barrel;

	public ModelGoblinTurretTier2_2(ModelPart root) {
		// Each name must match a child created in createBodyLayer; getChild fails on a name that
		// is missing.
		this.base = root.getChild("base");
		this.stand = root.getChild("stand");
		this.head = root.getChild("head");
		this.barrel = root.getChild("barrel");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// A pivot at y 24 with a box from -4 to 0 puts the base at 20..24. The stand box at pivot
		// 20 spans 14..20, and the head box at pivot 11 spans 7..14, so the three parts stack
		// without gaps.
		partdefinition.addOrReplaceChild("base", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -4.0F, -6.0F, 12.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		partdefinition.addOrReplaceChild("stand", CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 20.0F, 0.0F));
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 26).addBox(-4.0F, -4.0F, -4.0F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 11.0F, 0.0F));
		// The barrel box runs along z from -12 to -4 from the shared pivot, so it starts at the
		// head's front face at z -4. Giving both parts equal rotations keeps the barrel attached.
		partdefinition.addOrReplaceChild("barrel", CubeListBuilder.create().texOffs(32, 26).addBox(-1.5F, -1.5F, -12.0F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 11.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π converts degrees to radians; for example, a yaw of 90 gives about
		// 1.571.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		this.barrel.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.barrel.xRot = headPitch / (180F / (float) Math.PI);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		base.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		stand.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		head.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		barrel.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
