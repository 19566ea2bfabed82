/*
 * Renders the evil tier 1 goblin turret with the same baked model as the plain tier 1 turret
 * renderer, so the two renderers differ only in entity type and in the texture name each entity
 * returns. The model is scaled uniformly by the entity's age scale every frame.
 */
package mc.sayda.creraces.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import mc.sayda.creraces.client.model.ModelGoblinTurretTier1_2;
import mc.sayda.creraces.entity.GoblinTurretTier1EvilEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinTurretTier1EvilRenderer extends MobRenderer<GoblinTurretTier1EvilEntity, ModelGoblinTurretTier1_2<GoblinTurretTier1EvilEntity>> {
	public GoblinTurretTier1EvilRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelGoblinTurretTier1_2<GoblinTurretTier1EvilEntity>(context.bakeLayer(ModelGoblinTurretTier1_2.LAYER_LOCATION)), 0.5f);
	}

	protected void scale(GoblinTurretTier1EvilEntity entity, PoseStack poseStack, float tickDelta) {
		// Applied before the model is drawn, while the shadow radius stays at 0.5f.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	public ResourceLocation getTextureLocation(GoblinTurretTier1EvilEntity entity) {
		return ResourceLocation.parse("creraces:textures/entities/" + entity.getTexture() + ".png");
	}
}
