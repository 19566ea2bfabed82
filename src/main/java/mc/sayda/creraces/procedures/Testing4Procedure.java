/*
 * Provides a static execute method that takes no arguments and has no effect.
 */
package mc.sayda.creraces.procedures;

public class Testing4Procedure {
   public static void execute() {
   }
}
