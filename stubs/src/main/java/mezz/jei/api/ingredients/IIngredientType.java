// Stand-in for JEI 19's mezz.jei.api.ingredients.IIngredientType (the real JEI can't be had here).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
