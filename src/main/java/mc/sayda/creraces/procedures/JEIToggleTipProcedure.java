/*
 * Returns a hint about the JEI toggle key when the mod with id "jei" is loaded, and an empty
 * string otherwise.
 */
package mc.sayda.creraces.procedures;

import net.neoforged.fml.ModList;

public class JEIToggleTipProcedure {
	public static String execute() {
		if (ModList.get().isLoaded("jei")) {
			return "Toggle JEI with: \"Ctrl + O\"";
		}
		return "";
	}
}
