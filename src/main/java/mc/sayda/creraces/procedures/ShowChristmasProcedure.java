/*
 * True only in December, because Calendar.MONTH counts from 0, so 11 is the twelfth month.
 */
package mc.sayda.creraces.procedures;

import java.util.Calendar;

public class ShowChristmasProcedure {
	public static boolean execute() {
		if (((Calendar.getInstance().get(Calendar.MONTH)) == 11)) {
			return true;
		}
		return false;
	}
}
