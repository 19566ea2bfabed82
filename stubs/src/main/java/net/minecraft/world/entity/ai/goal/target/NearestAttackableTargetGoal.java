// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (the real game can't be had here).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

// Targets the nearest attackable entity of the class within the follow range (4 blocks up and down).
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	protected LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		super(mob, mustSee);
		this.targetType = targetType;
		setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	public boolean canUse() {
		target = null;
		double range = getFollowDistance();
		for (T e : mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4, range), this::canAttack))
			if (target == null || mob.distanceToSqr(e) < mob.distanceToSqr(target))
				target = e;
		return target != null;
	}

	public void start() {
		mob.setTarget(target);
		super.start();
	}
}
