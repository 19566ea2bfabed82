// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.attributes.AttributeMap (the real game can't be had here).
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return attributes.computeIfAbsent(attribute, supplier::createInstance);
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return attributes.get(attribute) != null || supplier.hasAttribute(attribute);
	}

	public double getValue(Holder<Attribute> attribute) {
		AttributeInstance i = getInstance(attribute);
		if (i == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.getRegisteredName());
		return i.getValue();
	}

	public Collection<AttributeInstance> getSyncableAttributes() {
		return attributes.values().stream().filter(i -> i != null && i.getAttribute().value().isClientSyncable()).toList();
	}

	// What a respawned player keeps (ServerPlayer.restoreFrom after a death): the base values.
	public void assignBaseValues(AttributeMap other) {
		other.attributes.forEach((attribute, instance) -> {
			AttributeInstance mine = instance == null ? null : getInstance(attribute);
			if (mine != null)
				mine.setBaseValue(instance.getBaseValue());
		});
	}

	public void assignAllValues(AttributeMap other) {
		other.attributes.forEach((attribute, instance) -> {
			AttributeInstance mine = instance == null ? null : getInstance(attribute);
			if (mine != null)
				mine.replaceFrom(instance);
		});
	}
}
