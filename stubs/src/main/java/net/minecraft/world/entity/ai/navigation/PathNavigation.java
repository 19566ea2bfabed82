// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.navigation.PathNavigation (the real game can't be had here).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// No path finding: each tick the mob turns toward its goal (a position, or an entity until they touch) and walks straight at it.
public class PathNavigation {
	protected final Mob mob;
	private Vec3 target;
	private Entity targetEntity;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	public boolean moveTo(Entity entity, double speedModifier) {
		if (entity == null)
			return false;
		this.target = entity.position();
		this.targetEntity = entity;
		this.speedModifier = speedModifier;
		return true;
	}

	public boolean isDone() {
		return target == null;
	}

	public void stop() {
		target = null;
		targetEntity = null;
		mob.zza = 0;
	}

	// Sets the mob's heading, speed and forward input; the mob's travel() does the moving.
	public void tick() {
		if (target == null)
			return;
		if (targetEntity != null)
			target = targetEntity.position();
		double dx = target.x - mob.getX(), dz = target.z - mob.getZ();
		double distance = Math.sqrt(dx * dx + dz * dz);
		double reach = targetEntity != null ? (mob.getBbWidth() + targetEntity.getBbWidth()) / 2 : 0.5;
		double speed = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		if (distance <= reach || speed <= 0) {
			stop();
			return;
		}
		mob.setYRot((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90f);
		mob.yBodyRot = mob.getYRot();
		mob.setSpeed((float) Math.min(speed, distance - reach));
		mob.zza = 1;
	}
}
