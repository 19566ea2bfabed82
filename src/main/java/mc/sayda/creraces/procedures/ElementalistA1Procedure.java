/*
 * Runs the Elementalist primary ability. It checks which element effect the caster holds, in the
 * order fire, water, earth, air. It then calls the Activate procedure for the next element in the
 * cycle and sets the A1 cooldown from MAX_A1_CD.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ElementalistA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// cycles the active rune: none -> Ignis -> Aqua -> Terra -> Aer -> none
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT)) {
			ActivateWaterElementProcedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT)) {
			ActivateEarthElementProcedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT)) {
			ActivateAirElementProcedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT)) {
			ActivateClearProcedure.execute(world, entity);
		} else {
			ActivateFireElementProcedure.execute(world, entity);
		}
		// The cooldown is set after every branch. It receives 0 when the entity is not living or
		// lacks MAX_A1_CD.
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
