// Console host: JEI's part - finds the @JeiPlugin classes, runs their registrations with plain registrations that keep what they are given.
package consolehost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class JeiHost implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
	public final List<IModPlugin> plugins = new ArrayList<>();
	public final List<IRecipeCategory<?>> categories = new ArrayList<>();
	public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

	// Runs, as JEI does once the client has joined a level, each plug-in's categories, recipes and catalysts.
	public static JeiHost load(Iterable<Class<?>> classes) throws ReflectiveOperationException {
		JeiHost host = new JeiHost();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(JeiPlugin.class) && IModPlugin.class.isAssignableFrom(c))
				host.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
		// Only these three phases run; JEI also calls other IModPlugin hooks such as
		// registerItemSubtypes and registerGuiHandlers.
		host.plugins.forEach(p -> p.registerCategories(host));
		host.plugins.forEach(p -> p.registerRecipes(host));
		host.plugins.forEach(p -> p.registerRecipeCatalysts(host));
		return host;
	}

	// One line per category: title, uid, recipe count, catalysts; then each recipe laid out.
	@SuppressWarnings("unchecked")
	public String describe() {
		StringBuilder out = new StringBuilder("[jei] " + categories.size() + " categories");
		for (IRecipeCategory<?> category : categories) {
			RecipeType<?> type = category.getRecipeType();
			out.append("\n  ").append(category.getTitle().getString()).append(" (").append(type).append("): ").append(recipes.getOrDefault(type, List.of()).size())
					.append(" recipes, catalysts ").append(catalysts.getOrDefault(type, List.of()));
			for (Object recipe : recipes.getOrDefault(type, List.of()))
				out.append("\n    ").append(String.join("; ", layout((IRecipeCategory<Object>) category, recipe)));
		}
		return out.toString();
	}

	// Lays out one recipe as JEI would show it: "ROLE x,y ingredients", one line per slot.
	public static <T> List<String> layout(IRecipeCategory<T> category, T recipe) {
		List<String> slots = new ArrayList<>();
		IRecipeLayoutBuilder builder = (role, x, y) -> {
			int index = slots.size();
			slots.add(role + " " + x + "," + y + " ");
			return new IRecipeSlotBuilder() {
				public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
					slots.set(index, slots.get(index) + Arrays.toString(ingredient.getItems()));
					return this;
				}

				public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
					slots.set(index, slots.get(index) + itemStack);
					return this;
				}
			};
		};
		category.setRecipe(builder, recipe, () -> true);
		return slots;
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		categories.addAll(Arrays.asList(recipeCategories));
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
		recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(list);
	}

	@Override
	public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
		for (RecipeType<?> type : recipeTypes)
			catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(ingredient);
	}

	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}

	@Override
	public IDrawableStatic createDrawable(ResourceLocation location, int u, int v, int width, int height) {
		return new IDrawableStatic() {
			public int getWidth() {
				return width;
			}

			public int getHeight() {
				return height;
			}

			public void draw(GuiGraphics guiGraphics, int x, int y) {
				guiGraphics.blit(location, x, y, u, v, width, height, 256, 256);
			}
		};
	}

	@Override
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
		return new IDrawable() {
			public int getWidth() {
				return 16;
			}

			public int getHeight() {
				return 16;
			}

			public void draw(GuiGraphics guiGraphics, int x, int y) {
				// Records a text line instead of drawing the ingredient, which JEI's ingredient
				// drawable renders.
				guiGraphics.record("item " + ingredient + " @" + x + "," + y);
			}
		};
	}
}
