// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.living.LivingEvent (the real NeoForge can't be had here).
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.EntityEvent;

public abstract class LivingEvent extends EntityEvent {
	private final LivingEntity livingEntity;

	protected LivingEvent(LivingEntity entity) {
		super(entity);
		livingEntity = entity;
	}

	public LivingEntity getEntity() {
		return livingEntity;
	}
}
