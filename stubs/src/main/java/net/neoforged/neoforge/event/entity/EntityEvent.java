// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.EntityEvent (the real NeoForge can't be had here).
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public abstract class EntityEvent extends Event {
	protected EntityEvent(Entity entity) {
	}
}
