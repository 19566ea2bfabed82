/*
 * Provides a static execute method that takes no arguments and does nothing.
 */
package mc.sayda.creraces.procedures;

public class Testing2Procedure {
   public static void execute() {
   }
}
