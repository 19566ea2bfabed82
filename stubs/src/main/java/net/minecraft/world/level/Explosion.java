// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.Explosion (the real game can't be had here).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	public Explosion(Entity source, Vec3 center, float radius) {
	}
}
