// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.item.ItemProperties (the real game can't be had here). Keeps the properties per item.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static ItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
		return property;
	}

	// Stand-in: the properties registered for an item (the console's inventory shows their values).
	public static Map<ResourceLocation, ItemPropertyFunction> getAll(Item item) {
		return PROPERTIES.getOrDefault(item, Map.of());
	}

	@Nullable
	public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
		return getAll(stack.getItem()).get(name);
	}
}
