/*
 * Renders the tier 2 goblin turret with its own baked model, scaled uniformly each frame by the
 * entity's age scale and textured by a name read from the entity.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.ModelGoblinTurretTier2_2;
import mc.sayda.creraces.entity.GoblinTurretTier2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinTurretTier2Renderer extends MobRenderer<GoblinTurretTier2Entity, ModelGoblinTurretTier2_2<GoblinTurretTier2Entity>> {
	public GoblinTurretTier2Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelGoblinTurretTier2_2<GoblinTurretTier2Entity>(context.bakeLayer(ModelGoblinTurretTier2_2.LAYER_LOCATION)), 0.5f);
	}

	protected void scale(GoblinTurretTier2Entity entity, PoseStack poseStack, float tickDelta) {
		// getAgeScale is read three times per call, once for each axis, so an age scale of 2
		// doubles the model's height, width and depth.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(GoblinTurretTier2Entity entity) {
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
