// Stand-in for JEI 19's mezz.jei.api.gui.drawable.IDrawableStatic (the real JEI can't be had here).
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
