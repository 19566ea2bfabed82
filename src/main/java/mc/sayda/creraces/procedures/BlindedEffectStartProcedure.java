package mc.sayda.creraces.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BlindedEffectStartProcedure {
	/**
	 * Only a server-side player gets the infinite Blindness. Ambient is off, and the last false
	 * hides both particles and icon.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// mobs lose their follow range (the effect's modifier); a player is blinded until BlindedEffectExpires lifts it
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, MobEffectInstance.INFINITE_DURATION, 0, false, false));
	}
}
