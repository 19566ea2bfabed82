// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.goal.RangedAttackGoal (the real game can't be had here).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

// Closes in on the mob's target until within the attack radius, and calls performRangedAttack on the interval while in range.
public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private LivingEntity target;
	private int attackTime = -1;
	private final double speedModifier;
	private int seeTime;
	private final int attackIntervalMin, attackIntervalMax;
	private final float attackRadius, attackRadiusSqr;

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
		this(rangedAttackMob, speedModifier, attackInterval, attackInterval, attackRadius);
	}

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
		if (!(rangedAttackMob instanceof LivingEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackMob = rangedAttackMob;
		this.mob = (Mob) rangedAttackMob;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		this.attackIntervalMax = attackIntervalMax;
		this.attackRadius = attackRadius;
		this.attackRadiusSqr = attackRadius * attackRadius;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	public boolean canUse() {
		LivingEntity t = mob.getTarget();
		if (t == null || !t.isAlive())
			return false;
		target = t;
		return true;
	}

	public boolean canContinueToUse() {
		return canUse() || target.isAlive() && !mob.getNavigation().isDone();
	}

	public void stop() {
		target = null;
		seeTime = 0;
		attackTime = -1;
	}

	public void tick() {
		double d = mob.distanceToSqr(target.getX(), target.getY(), target.getZ());
		// Unlike the game, there is no line-of-sight check: seeTime rises every tick, and an
		// attack below needs the target only within the radius, so it fires through walls where
		// the game would need to see the target.
		seeTime++;
		if (d <= attackRadiusSqr && seeTime >= 5)
			mob.getNavigation().stop();
		else
			mob.getNavigation().moveTo(target, speedModifier);
		mob.lookAt(target, 30f, 30f);
		if (--attackTime == 0) {
			if (d > attackRadiusSqr)
				return;
			float f = (float) Math.sqrt(d) / attackRadius;
			rangedAttackMob.performRangedAttack(target, Mth.clamp(f, 0.1f, 1f));
			attackTime = Mth.floor(f * (attackIntervalMax - attackIntervalMin) + attackIntervalMin);
		} else if (attackTime < 0) {
			attackTime = Mth.floor(Mth.lerp(Math.sqrt(d) / attackRadius, attackIntervalMin, attackIntervalMax));
		}
	}
}
