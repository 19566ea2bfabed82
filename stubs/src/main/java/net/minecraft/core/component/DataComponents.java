// Stand-in for Minecraft 1.21.1's net.minecraft.core.component.DataComponents (the real game can't be had here).
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;

public class DataComponents {
	public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data");
	public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size");
	public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage");
	public static final DataComponentType<Integer> DAMAGE = register("damage");
	public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name");
	public static final DataComponentType<Rarity> RARITY = register("rarity");
	public static final DataComponentType<FoodProperties> FOOD = register("food");
	public static final DataComponentType<Boolean> FIRE_RESISTANT = register("fire_resistant");
	public static final DataComponentType<ItemContainerContents> CONTAINER = register("container");

	private static <T> DataComponentType<T> register(String name) {
		// Every type here is built without a codec; the game gives most of these persistent and
		// network codecs, so they are saved and synced.
		return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace(name), DataComponentType.<T>builder().build());
	}
}
