/*
 * True only in April, because Calendar.MONTH counts from 0, so 3 is the fourth month.
 */
package mc.sayda.creraces.procedures;

import java.util.Calendar;

public class ShowEasterProcedure {
	public static boolean execute() {
		if (((Calendar.getInstance().get(Calendar.MONTH)) == 3)) {
			return true;
		}
		return false;
	}
}
