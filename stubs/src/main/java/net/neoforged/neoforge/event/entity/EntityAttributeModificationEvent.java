// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent (the real NeoForge can't be had here).
package net.neoforged.neoforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> suppliers;
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> builders = new HashMap<>();

	public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier> suppliers) {
		this.suppliers = suppliers;
	}

	private AttributeSupplier.Builder builder(EntityType<? extends LivingEntity> type) {
		return builders.computeIfAbsent(type, t -> new AttributeSupplier.Builder(suppliers.get(t)));
	}

	public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) {
		builder(type).add(attribute);
	}

	// The loader writes the modified suppliers back after the event.
	public void apply() {
		builders.forEach((type, b) -> suppliers.put(type, b.build()));
	}
}
