/*
 * Rolls 1–100 inclusive with a new RandomSource; 45 or below returns true (45% odds).
 */
package mc.sayda.creraces.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class SaplingBonemealSuccessProcedure {
	public static boolean execute() {
		double random = 0;
		random = Mth.nextInt(RandomSource.create(), 1, 100);
		return random <= 45;
	}
}
