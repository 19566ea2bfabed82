// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal (the real game can't be had here).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

// Targets whoever last hurt the owner (once per hurt).
public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity ownerLastHurtBy;
	private int timestamp;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
		setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	public boolean canUse() {
		if (!tameAnimal.isTame() || tameAnimal.isOrderedToSit())
			return false;
		LivingEntity owner = tameAnimal.getOwner();
		if (owner == null)
			return false;
		ownerLastHurtBy = owner.getLastHurtByMob();
		return owner.getLastHurtByMobTimestamp() != timestamp && canAttack(ownerLastHurtBy) && tameAnimal.wantsToAttack(ownerLastHurtBy, owner);
	}

	public void start() {
		mob.setTarget(ownerLastHurtBy);
		LivingEntity owner = tameAnimal.getOwner();
		if (owner != null)
			timestamp = owner.getLastHurtByMobTimestamp();
		super.start();
	}
}
