/*
 * Returns true only when the dwarf configuration's DWARFALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DwarfCommonConfiguration;

public class ShowDwarfProcedure {
	public static boolean execute() {
		boolean config = false;
		if (DwarfCommonConfiguration.DWARFALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
