// Stand-in for Minecraft 1.21.1's net.minecraft.world.ContainerHelper (the real game can't be had here).
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

// Stacks are saved as the game saves them ("Items": [{Slot, id, count, components}]); of the components only custom data is kept here.
public class ContainerHelper {
	public static ItemStack removeItem(List<ItemStack> stacks, int slot, int amount) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).isEmpty() && amount > 0 ? stacks.get(slot).split(amount) : ItemStack.EMPTY;
	}

	/**
	 * The registries argument is ignored here and in loadAllItems; the game encodes stacks through
	 * it.
	 */
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> stacks, HolderLookup.Provider registries) {
		ListTag list = new ListTag();
		for (int i = 0; i < stacks.size(); i++) {
			ItemStack stack = stacks.get(i);
			if (stack.isEmpty())
				continue;
			CompoundTag entry = new CompoundTag();
			entry.putByte("Slot", (byte) i);
			entry.putString("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
			entry.putInt("count", stack.getCount());
			if (stack.has(DataComponents.CUSTOM_DATA)) {
				CompoundTag components = new CompoundTag();
				components.put("minecraft:custom_data", stack.get(DataComponents.CUSTOM_DATA).copyTag());
				entry.put("components", components);
			}
			list.add(entry);
		}
		tag.put("Items", list);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> stacks, HolderLookup.Provider registries) {
		ListTag list = tag.getList("Items", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.getCompound(i);
			int slot = entry.getByte("Slot") & 255;
			ResourceLocation id = ResourceLocation.tryParse(entry.getString("id"));
			// An unknown id leaves the slot unchanged here; the game stores an empty stack there.
			if (slot >= stacks.size() || id == null || !BuiltInRegistries.ITEM.containsKey(id))
				continue;
			ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(id), entry.getInt("count"));
			CompoundTag components = entry.getCompound("components");
			if (components.contains("minecraft:custom_data"))
				stack.set(DataComponents.CUSTOM_DATA, CustomData.of(components.getCompound("minecraft:custom_data")));
			stacks.set(slot, stack);
		}
	}
}
