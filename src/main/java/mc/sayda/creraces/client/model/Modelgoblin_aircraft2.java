/*
 * Builds an airship mesh on a 128x128 texture from a hull, a balloon and a rear propeller. Only
 * the propeller is animated, and it spins steadily as the entity ages.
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

public class Modelgoblin_aircraft2<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("creraces", "modelgoblin_aircraft2"), "main");
	public final ModelPart hull;
	public final ModelPart balloon;
	public final ModelPart propeller;

	public Modelgoblin_aircraft2(ModelPart root) {
		// Each name must match a child added in createBodyLayer; getChild fails on a name that is
		// missing.
		this.hull = root.getChild("hull");
		this.balloon = root.getChild("balloon");
		this.propeller = root.getChild("propeller");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The hull spans y 18..24 and z -16..16. The wider balloon, from its pivot at 6, spans y
		// -6..6 and z -20..20 and sits above the hull.
		partdefinition.addOrReplaceChild("hull", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -6.0F, -16.0F, 16.0F, 6.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		partdefinition.addOrReplaceChild("balloon", CubeListBuilder.create().texOffs(0, 38).addBox(-12.0F, -12.0F, -20.0F, 24.0F, 12.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 6.0F, 0.0F));
		// The propeller is a thin plate centred on its pivot at the balloon's rear end, z 20, so
		// rotating it about z spins it in place.
		partdefinition.addOrReplaceChild("propeller", CubeListBuilder.create().texOffs(0, 90).addBox(-4.0F, -4.0F, 0.0F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 12.0F, 20.0F));
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The angle rises linearly at 0.8 radians per tick, reaching 8 radians after 10 ticks.
		// Because rotation repeats every 2π, the growing value still gives a steady spin.
		this.propeller.zRot = ageInTicks * 0.8F;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		hull.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		balloon.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
		propeller.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
