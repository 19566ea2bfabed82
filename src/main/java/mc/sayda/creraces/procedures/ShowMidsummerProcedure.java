/*
 * True only in June, because Calendar.MONTH counts from 0, so 5 is the sixth month.
 */
package mc.sayda.creraces.procedures;

import java.util.Calendar;

public class ShowMidsummerProcedure {
	public static boolean execute() {
		if (((Calendar.getInstance().get(Calendar.MONTH)) == 5)) {
			return true;
		}
		return false;
	}
}
