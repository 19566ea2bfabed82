// Stand-in for JEI 19's mezz.jei.api.recipe.RecipeIngredientRole (the real JEI can't be had here).
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
	INPUT, OUTPUT
}
