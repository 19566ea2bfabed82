/*
 * Has no effect: execute has an empty body.
 */
package mc.sayda.creraces.procedures;

public class KarmaWarningsProcedure {
	public static void execute() {
	}
}
