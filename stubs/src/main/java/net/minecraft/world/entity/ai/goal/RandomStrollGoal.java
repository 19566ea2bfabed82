// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.goal.RandomStrollGoal (the real game can't be had here).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

// The stand-in's mobs do not wander (runs stay repeatable): this goal never starts.
public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	public boolean canUse() {
		return false;
	}
}
