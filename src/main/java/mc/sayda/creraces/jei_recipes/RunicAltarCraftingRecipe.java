/*
 * Recipe for an eight-input altar. It matches when each of the first eight input slots passes the
 * ingredient at the same index, and crafting yields a copy of one stored output stack. The nested
 * Serializer reads recipes from data with its map codec and sends them to clients with its stream
 * codec. The nested Type singleton identifies them, and both are registered under the id
 * runic_altar_crafting through the two deferred registers declared here.
 */
package mc.sayda.creraces.jei_recipes;

import java.util.List;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// Eight altar ingredients (slots 0-7, the ring of the JEI page) crafting one output; CreracesMod registers RECIPE_TYPES and SERIALIZERS on the mod bus
public class RunicAltarCraftingRecipe implements Recipe<RecipeInput> {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "creraces");
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "creraces");
	public static final DeferredHolder<RecipeType<?>, Type> RUNIC_ALTAR_CRAFTING_TYPE = RECIPE_TYPES.register(Type.ID, () -> Type.INSTANCE);
	public static final DeferredHolder<RecipeSerializer<?>, Serializer> RUNIC_ALTAR_CRAFTING_SERIALIZER = SERIALIZERS.register(Type.ID, () -> Serializer.INSTANCE);
	/**
	 * Always exactly eight entries, filled with Ingredient.EMPTY at creation, so indices 0-7 are
	 * never null.
	 */
	private final NonNullList<Ingredient> ingredients = NonNullList.withSize(8, Ingredient.EMPTY);
	private final ItemStack output;

	public RunicAltarCraftingRecipe(List<Ingredient> ingredients, ItemStack output) {
		// Ingredients past the eighth are dropped, and missing ones stay EMPTY. For example, a
		// list of 5 fills indices 0-4 and leaves 5-7 as EMPTY.
		for (int i = 0; i < 8 && i < ingredients.size(); i++)
			this.ingredients.set(i, ingredients.get(i));
		this.output = output;
	}

	@Override
	public boolean matches(RecipeInput input, Level level) {
		// Inputs with fewer than eight slots never match, and slots after the eighth are ignored.
		if (input.size() < 8)
			return false;
		// Each slot is tested against the ingredient at the same index, so order matters: swapping
		// two items between positions breaks the match.
		for (int i = 0; i < 8; i++) {
			if (!ingredients.get(i).test(input.getItem(i)))
				return false;
		}
		return true;
	}

	@Override
	public NonNullList<Ingredient> getIngredients() {
		// Returns the live eight-entry list itself, so callers see EMPTY placeholders in unused
		// positions.
		return ingredients;
	}

	@Override
	public ItemStack assemble(RecipeInput input, HolderLookup.Provider registries) {
		// Returns a copy, so changes to the crafted stack never reach the stored output;
		// getResultItem, by contrast, returns the stored stack itself.
		return output.copy();
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		// No grid size is checked here; matches enforces the slot count instead.
		return true;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return output;
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return Serializer.INSTANCE;
	}

	@Override
	public RecipeType<?> getType() {
		return Type.INSTANCE;
	}

	public static class Type implements RecipeType<RunicAltarCraftingRecipe> {
		public static final Type INSTANCE = new Type();
		public static final String ID = "runic_altar_crafting";

		/**
		 * The private constructor leaves INSTANCE as the only Type object that getType and the
		 * register can hand out.
		 */
		private Type() {
		}
	}

	public static class Serializer implements RecipeSerializer<RunicAltarCraftingRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		private static final MapCodec<RunicAltarCraftingRecipe> CODEC = RecordCodecBuilder.mapCodec(builder -> builder
				.group(Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients").forGetter(recipe -> recipe.ingredients), ItemStack.CODEC.fieldOf("output").forGetter(recipe -> recipe.output))
				.apply(builder, RunicAltarCraftingRecipe::new));
		/**
		 * Over the network the ingredient list is written in full, including EMPTY placeholders,
		 * followed by the output stack. The recipe is rebuilt on arrival through the same
		 * constructor.
		 */
		private static final StreamCodec<RegistryFriendlyByteBuf, RunicAltarCraftingRecipe> STREAM_CODEC = StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.list()),
				recipe -> recipe.ingredients, ItemStack.STREAM_CODEC, recipe -> recipe.output, RunicAltarCraftingRecipe::new);

		@Override
		public MapCodec<RunicAltarCraftingRecipe> codec() {
			return CODEC;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, RunicAltarCraftingRecipe> streamCodec() {
			return STREAM_CODEC;
		}
	}
}
