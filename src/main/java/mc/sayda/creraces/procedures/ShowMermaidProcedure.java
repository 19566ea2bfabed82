/*
 * Returns true only when the mermaid configuration's MERMAIDALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.MermaidCommonConfiguration;

public class ShowMermaidProcedure {
	public static boolean execute() {
		boolean config = false;
		if (MermaidCommonConfiguration.MERMAIDALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
