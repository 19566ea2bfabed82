// Stand-in for JEI 19's mezz.jei.api.recipe.RecipeType (the real JEI can't be had here).
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
	private final ResourceLocation uid;

	public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
		this.uid = uid;
	}

	@Override
	public String toString() {
		return uid.toString();
	}
}
