package mc.sayda.creraces.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GolemGUIClearAttributesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).removeModifier(ResourceLocation.parse(("creraces:9e06ba5f-16f0-41d0-a23b-7f75a81323d2").toLowerCase(java.util.Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(Attributes.ARMOR).removeModifier(ResourceLocation.parse(("creraces:76998202-481e-44b3-be36-d2d4b76eaabe").toLowerCase(java.util.Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).removeModifier(ResourceLocation.parse(("creraces:f3e8d695-6587-412d-bf5f-8ca50030d811").toLowerCase(java.util.Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(ResourceLocation.parse(("creraces:cbf66cb5-1bbd-49c0-b7e5-528ea2222986").toLowerCase(java.util.Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(Attributes.ARMOR).removeModifier(ResourceLocation.parse(("creraces:4ad26958-92c6-4e30-adc6-a4a5e9bdfe23").toLowerCase(java.util.Locale.ENGLISH)));
	}
}
