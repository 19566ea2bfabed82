/*
 * Offers an argument-free static execute method whose body is empty.
 */
package mc.sayda.creraces.procedures;

public class Testing5Procedure {
   public static void execute() {
   }
}
