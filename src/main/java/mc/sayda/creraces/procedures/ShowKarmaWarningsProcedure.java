/*
 * Always returns the same fixed message, which starts with a section-sign formatting code.
 */
package mc.sayda.creraces.procedures;

public class ShowKarmaWarningsProcedure {
	public static String execute() {
		double show = 0;
		return ("\u00A75It fits you perfectly...");
	}
}
