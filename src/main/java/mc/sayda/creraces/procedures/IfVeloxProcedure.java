/*
 * Each tick, while an entity whose IsRace is exactly 12.2 is sneaking and lacks the REVEALED
 * effect, gives it speed and invisibility. The tick handler and a public overload both go through
 * one private execute method.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class IfVeloxProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Exact double comparison: only a stored value of precisely 12.2 passes.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2) {
			if (!(entity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(CreracesModMobEffects.REVEALED))) {
				// Both effects last only 2 ticks and are renewed on each tick while sneaking, so
				// they lapse almost as soon as sneaking stops or REVEALED is applied.
				if ((entity.isShiftKeyDown())) {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 2, 0, false, false));
					}
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 2, 0, false, false));
					}
				}
			}
		}
	}
}
