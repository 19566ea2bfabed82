// Stand-in for JEI 19's mezz.jei.api.helpers.IJeiHelpers (the real JEI can't be had here).
package mezz.jei.api.helpers;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
