// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.attributes.AttributeInstance (the real game can't be had here).
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Set<ResourceLocation> permanent = new java.util.HashSet<>();
	private double baseValue;

	/**
	 * onDirty is never called here, whereas the game calls it whenever the base value or a
	 * modifier changes, so the owning map can resync the value.
	 */
	public AttributeInstance(Holder<Attribute> attribute, java.util.function.Consumer<AttributeInstance> onDirty) {
		this.attribute = attribute;
		this.baseValue = attribute.value().getDefaultValue();
	}

	public Holder<Attribute> getAttribute() {
		return attribute;
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double value) {
		baseValue = value;
	}

	public AttributeModifier getModifier(ResourceLocation id) {
		return modifiers.get(id);
	}

	public boolean hasModifier(ResourceLocation id) {
		return modifiers.containsKey(id);
	}

	private void addModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void addTransientModifier(AttributeModifier modifier) {
		addModifier(modifier);
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		addModifier(modifier);
		permanent.add(modifier.id());
	}

	public boolean removeModifier(ResourceLocation id) {
		permanent.remove(id);
		return modifiers.remove(id) != null;
	}

	public double getValue() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_VALUE)
				value += m.amount();
		double total = value;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
				total += value * m.amount();
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
				total *= 1 + m.amount();
		return attribute.value().sanitizeValue(total);
	}

	// The game's save form: the attribute's id, its base value and its permanent modifiers.
	public net.minecraft.nbt.CompoundTag save() {
		net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
		tag.putString("id", attribute.getRegisteredName());
		tag.putDouble("base", baseValue);
		net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
		for (AttributeModifier m : modifiers.values()) {
			if (!permanent.contains(m.id()))
				continue;
			net.minecraft.nbt.CompoundTag modifier = new net.minecraft.nbt.CompoundTag();
			modifier.putString("id", m.id().toString());
			modifier.putDouble("amount", m.amount());
			// Writes the enum constant's name, such as ADD_VALUE, where the game writes the
			// operation's lowercase id, add_value.
			modifier.putString("operation", m.operation().name());
			list.add(modifier);
		}
		tag.put("modifiers", list);
		return tag;
	}

	public void load(net.minecraft.nbt.CompoundTag tag) {
		baseValue = tag.getDouble("base");
		net.minecraft.nbt.ListTag list = tag.getList("modifiers", 10);
		for (int n = 0; n < list.size(); n++) {
			net.minecraft.nbt.CompoundTag m = list.getCompound(n);
			addPermanentModifier(new AttributeModifier(ResourceLocation.parse(m.getString("id")), m.getDouble("amount"), AttributeModifier.Operation.valueOf(m.getString("operation"))));
		}
	}

	public void replaceFrom(AttributeInstance other) {
		baseValue = other.baseValue;
		modifiers.clear();
		permanent.clear();
		modifiers.putAll(other.modifiers);
		permanent.addAll(other.permanent);
	}
}
