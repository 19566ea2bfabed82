/*
 * Returns true only when the elf configuration's ELFALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;

public class ShowElfProcedure {
	public static boolean execute() {
		boolean config = false;
		if (ElfCommonConfiguration.ELFALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
