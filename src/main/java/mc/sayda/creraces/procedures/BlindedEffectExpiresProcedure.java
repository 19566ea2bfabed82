package mc.sayda.creraces.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BlindedEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// BLINDED itself takes the follow range of mobs; players get vanilla blindness next to it, which ends with it
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.BLINDNESS);
	}
}
