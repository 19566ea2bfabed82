// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.goal.FollowOwnerGoal (the real game can't be had here).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

// Starts when the owner is farther than startDistance; walks to the owner (or teleports next to them from 12 blocks) until within stopDistance.
public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private LivingEntity owner;
	private final double speedModifier;
	private final float startDistance, stopDistance;
	private int timeToRecalcPath;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	public boolean canUse() {
		LivingEntity o = tamable.getOwner();
		if (o == null || tamable.unableToMoveToOwner() || tamable.distanceToSqr(o) < startDistance * startDistance)
			return false;
		owner = o;
		return true;
	}

	public boolean canContinueToUse() {
		if (owner == null || tamable.getNavigation().isDone() || tamable.unableToMoveToOwner())
			return false;
		return tamable.distanceToSqr(owner) > stopDistance * stopDistance;
	}

	public void start() {
		timeToRecalcPath = 0;
	}

	public void stop() {
		owner = null;
		tamable.getNavigation().stop();
	}

	public void tick() {
		boolean teleport = tamable.shouldTryTeleportToOwner();
		if (!teleport)
			tamable.lookAt(owner, 10f, 40f);
		if (--timeToRecalcPath <= 0) {
			timeToRecalcPath = 10;
			if (teleport)
				tamable.tryToTeleportToOwner();
			else
				tamable.getNavigation().moveTo(owner, speedModifier);
		}
	}
}
