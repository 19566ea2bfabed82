// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.goal.GoalSelector (the real game can't be had here).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

// Each tick: running goals that can't continue stop; then, by priority, a goal that can use starts if its flags are free
// (or held by an interruptable goal of a lower priority, which stops); then the running goals tick.
public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);

	public void addGoal(int priority, Goal goal) {
		int i = 0;
		while (i < goals.size() && goals.get(i).priority <= priority)
			i++;
		goals.add(i, new WrappedGoal(priority, goal));
	}

	public void tick() {
		for (WrappedGoal w : goals)
			if (w.running && !w.goal.canContinueToUse())
				stop(w);
		for (WrappedGoal w : goals) {
			if (w.running || !free(w) || !w.goal.canUse())
				continue;
			for (Goal.Flag flag : w.goal.getFlags()) {
				WrappedGoal old = locks.get(flag);
				if (old != null && old.running)
					stop(old);
				locks.put(flag, w);
			}
			w.running = true;
			w.goal.start();
		}
		for (WrappedGoal w : goals)
			if (w.running)
				w.goal.tick();
	}

	private boolean free(WrappedGoal w) {
		for (Goal.Flag flag : w.goal.getFlags()) {
			WrappedGoal other = locks.get(flag);
			if (other != null && other.running && !(other.goal.isInterruptable() && w.priority < other.priority))
				return false;
		}
		return true;
	}

	private void stop(WrappedGoal w) {
		if (!w.running)
			return;
		w.running = false;
		w.goal.stop();
		locks.values().removeIf(l -> l == w);
	}

	private static final class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
