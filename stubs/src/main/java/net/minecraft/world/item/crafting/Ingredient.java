// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.Ingredient (the real game can't be had here).
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);
	// {"item": "namespace:id"} (the game also takes {"tag": ...} and lists of these; the mod's recipes name items).
	public static final Codec<Ingredient> CODEC_NONEMPTY = BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").codec().xmap(item -> Ingredient.of(item), ingredient -> ingredient.items[0].getItem());
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list()).map(list -> Ingredient.of(list.toArray(ItemStack[]::new)),
			ingredient -> Arrays.asList(ingredient.items));
	private final ItemStack[] items;

	private Ingredient(ItemStack[] items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
	}

	public static Ingredient of(ItemStack... stacks) {
		// Empty stacks stay in the array here, while the game filters them out (and
		// of(ItemLike...) keeps air the same way), so isEmpty and test can differ from the game's.
		return new Ingredient(stacks.clone());
	}

	public ItemStack[] getItems() {
		return items;
	}

	public boolean isEmpty() {
		return items.length == 0;
	}

	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		if (isEmpty())
			return stack.isEmpty();
		return Arrays.stream(items).anyMatch(s -> s.is(stack.getItem()));
	}
}
