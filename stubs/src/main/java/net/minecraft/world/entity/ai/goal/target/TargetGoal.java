// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.goal.target.TargetGoal (the real game can't be had here).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

// Keeps the mob's target while it stays attackable and within the follow range; clears it on stop.
public abstract class TargetGoal extends Goal {
	protected final Mob mob;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.mob = mob;
	}

	public boolean canContinueToUse() {
		return canAttack(mob.getTarget());
	}

	protected double getFollowDistance() {
		return mob.getAttributes().hasAttribute(Attributes.FOLLOW_RANGE) ? mob.getAttributeValue(Attributes.FOLLOW_RANGE) : 16;
	}

	public void stop() {
		mob.setTarget(null);
	}

	// TargetingConditions' test: alive, seen as an enemy (not invulnerable, spectator or a player who can't be hurt), not allied, within the follow range.
	protected boolean canAttack(LivingEntity target) {
		if (target == null || target == mob || !target.isAlive() || target.isSpectator() || target.isInvulnerable() || mob.isAlliedTo(target))
			return false;
		if (target instanceof Player player && player.getAbilities().invulnerable)
			return false;
		double range = getFollowDistance();
		return mob.distanceToSqr(target) <= range * range;
	}
}
