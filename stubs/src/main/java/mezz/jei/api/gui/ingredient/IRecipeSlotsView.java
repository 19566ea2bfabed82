// Stand-in for JEI 19's mezz.jei.api.gui.ingredient.IRecipeSlotsView (the real JEI can't be had here).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
