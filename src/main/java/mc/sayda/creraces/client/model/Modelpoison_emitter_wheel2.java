/*
 * Adds a four-part mesh: a flat base, a tank on top of it and a wheel on each side. The two wheels
 * spin as the entity moves. createBodyLayer builds the mesh, and the constructor looks each part
 * up by the names used there. A renamed or added part therefore has to change in createBodyLayer,
 * the constructor and renderToBuffer together.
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

public class Modelpoison_emitter_wheel2<T extends Entity> extends EntityModel<T> {
	/**
	 * Renderers bake this model through this key, so the layer definition must be registered under
	 * the same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("creraces", "modelpoison_emitter_wheel2"), "main");
	public final ModelPart base;
	public final ModelPart tank;
	public final ModelPart rightWheel;
	public final ModelPart leftWheel;

	public Modelpoison_emitter_wheel2(ModelPart root) {
		this.base = root.getChild("base");
		this.tank = root.getChild("tank");
		this.rightWheel = root.getChild("rightWheel");
		this.leftWheel = root.getChild("leftWheel");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The base pivots at y 21 and its box runs from -3 to 0, so it spans y 18 to 21. The tank
		// pivots at 18 with a box from -10 to 0, so it spans 8 to 18 and sits on the base.
		partdefinition.addOrReplaceChild("base", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -3.0F, -6.0F, 12.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 21.0F, 0.0F));
		partdefinition.addOrReplaceChild("tank", CubeListBuilder.create().texOffs(0, 16).addBox(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 18.0F, 0.0F));
		// From its pivot at x -6 this box reaches x -7 to -6, just outside the base edge. The left
		// wheel mirrors it at 6 to 7, and both wheels share one texture area.
		partdefinition.addOrReplaceChild("rightWheel", CubeListBuilder.create().texOffs(32, 16).addBox(-1.0F, -3.0F, -3.0F, 1.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(-6.0F, 21.0F, 0.0F));
		partdefinition.addOrReplaceChild("leftWheel", CubeListBuilder.create().texOffs(32, 16).addBox(0.0F, -3.0F, -3.0F, 1.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(6.0F, 21.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// limbSwing goes in directly as radians, so the wheels keep turning about their centres as
		// the entity moves; the pivot at y 21 is the middle of the 6-high box.
		this.rightWheel.xRot = limbSwing;
		this.leftWheel.xRot = limbSwing;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		// Only parts listed here are drawn.
		base.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		tank.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		rightWheel.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		leftWheel.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
