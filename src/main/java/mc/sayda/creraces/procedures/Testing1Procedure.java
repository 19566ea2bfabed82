/*
 * Runs KitsuneEquipAddonsProcedure on the entity, and skips the call when the entity is null.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class Testing1Procedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         KitsuneEquipAddonsProcedure.execute(entity);
      }
   }
}
