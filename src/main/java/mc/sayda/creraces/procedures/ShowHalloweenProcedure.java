/*
 * True only in October, because Calendar.MONTH counts from 0, so 9 is the tenth month.
 */
package mc.sayda.creraces.procedures;

import java.util.Calendar;

public class ShowHalloweenProcedure {
	public static boolean execute() {
		if (((Calendar.getInstance().get(Calendar.MONTH)) == 9)) {
			return true;
		}
		return false;
	}
}
