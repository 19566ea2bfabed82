// Stand-in for JEI 19's mezz.jei.api.recipe.IFocusGroup (the real JEI can't be had here).
package mezz.jei.api.recipe;

public interface IFocusGroup {
	boolean isEmpty();
}
