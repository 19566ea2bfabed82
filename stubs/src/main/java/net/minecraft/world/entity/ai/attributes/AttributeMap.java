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

	/**
	 * Unlike the game, where reading an attribute that has no instance yet falls back to the
	 * supplier without adding one, this stub creates an instance and keeps it in the map on every
	 * read.
	 */
	public double getValue(Holder<Attribute> attribute) {
		AttributeInstance i = getInstance(attribute);
		if (i == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.getRegisteredName());
		return i.getValue();
	}

	public Collection<AttributeInstance> getSyncableAttributes() {
		return attributes.values().stream().filter(i -> i != null && i.getAttribute().value().isClientSyncable()).toList();
	}

	// The game's save form: one entry per attribute instance (AttributeInstance.save).
	public net.minecraft.nbt.ListTag save() {
		net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
		for (AttributeInstance i : attributes.values())
			if (i != null)
				list.add(i.save());
		return list;
	}

	public void load(net.minecraft.nbt.ListTag list) {
		for (int n = 0; n < list.size(); n++) {
			net.minecraft.nbt.CompoundTag tag = list.getCompound(n);
			// An unknown attribute id is skipped silently here, where the game logs a warning, and
			// an id that does not parse throws in this stub rather than being skipped.
			net.minecraft.core.registries.BuiltInRegistries.ATTRIBUTE.getHolder(net.minecraft.resources.ResourceLocation.parse(tag.getString("id"))).map(this::getInstance).ifPresent(i -> i.load(tag));
		}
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
