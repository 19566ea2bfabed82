// Stand-in for JEI 19's mezz.jei.api.gui.builder.IRecipeSlotBuilder (the real JEI can't be had here).
package mezz.jei.api.gui.builder;

public interface IRecipeSlotBuilder extends IIngredientAcceptor<IRecipeSlotBuilder> {
}
