/*
 * Keeps a turret rooted in place, and its stored team matched to its owner's team, each time it is
 * called.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class GoblinTurretTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Two-tick rooted effect with no particles, so it lapses quickly unless the call repeats.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.ROOTED, 2, 0, false, false));
		if (((entity instanceof TamableAnimal _tamIsT91 ? _tamIsT91.getOwner() : null) != null)) {
			// Rewrites the raceTeam tag only when it differs from the owner's current team;
			// turrets without an owner keep whatever tag they have.
			if (!((entity instanceof TamableAnimal _tamC4T0 ? _tamC4T0.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES))
					.raceTeam.equals((entity.getPersistentData().getString("raceTeam")))) {
				entity.getPersistentData().putString("raceTeam",
						((entity instanceof TamableAnimal _tamT79 ? _tamT79.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam);
			}
		}
	}
}
