package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;

/**
 * True when either the elf or the velox option is enabled; false only when both are off.
 */
public class ShowElvesProcedure {
	public static boolean execute() {
		boolean config = false;
		// config is set when no elf variant is allowed
		if (ElfCommonConfiguration.ELFALLOW.get() == false && ElfCommonConfiguration.VELOXALLOW.get() == false) {
			config = true;
		} else {
			config = false;
		}
		if (config == false) {
			return true;
		}
		return false;
	}
}
