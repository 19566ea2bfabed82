/*
 * Decides whether target opposes source by comparing persistent "raceTeam" tags: an untamed target
 * uses its own tag, a tamed target uses its owner's tag, and a tamed target without an owner never
 * opposes.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class RaceTeamLogicProcedure {
	public static boolean execute(Entity source, Entity target) {
		if (source == null || target == null)
			return false;
		// The two sides of ^ need the target untamed and tamed respectively, so at most one is
		// true and the XOR acts as OR.
		return ((!(target instanceof TamableAnimal _tamEnt && _tamEnt.isTame()))
				&& !(target.getPersistentData().getString("raceTeam")).equals(source.getPersistentData().getString("raceTeam")))
				^ (((target instanceof TamableAnimal _tamEnt1 && _tamEnt1.isTame())
						&& (!((target instanceof TamableAnimal _tamEnt2 ? _tamEnt2.getOwner() : null) == null)))
								&& !((target instanceof TamableAnimal _tamEnt3 ? _tamEnt3.getOwner() : null).getPersistentData()
										.getString("raceTeam")).equals(source.getPersistentData().getString("raceTeam")));
	}
}
