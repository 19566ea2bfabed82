/*
 * Renders the tier 1 goblin turret, sharing its model layer with the evil variant's renderer. The
 * model is resized each frame by the entity's age scale and textured from a name the entity
 * supplies.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.ModelGoblinTurretTier1_2;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinTurretTier1Renderer extends MobRenderer<GoblinTurretTier1Entity, ModelGoblinTurretTier1_2<GoblinTurretTier1Entity>> {
	public GoblinTurretTier1Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelGoblinTurretTier1_2<GoblinTurretTier1Entity>(context.bakeLayer(ModelGoblinTurretTier1_2.LAYER_LOCATION)), 0.5f);
	}

	protected void scale(GoblinTurretTier1Entity entity, PoseStack poseStack, float tickDelta) {
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(GoblinTurretTier1Entity entity) {
		// The path is rebuilt on each call, so a change in the entity's texture name shows up on
		// the next frame.
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
