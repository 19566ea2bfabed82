// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.LightningBolt (the real game can't be had here).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void setVisualOnly(boolean visualOnly) {
	}

	public void tick() {
		super.tick();
		if (tickCount >= 2)
			discard();
	}
}
