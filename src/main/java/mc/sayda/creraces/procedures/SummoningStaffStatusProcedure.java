/*
 * When the entity's IsRace variable equals 1, fills in each of the item stack's custom data keys
 * target1 and target2 with the text "None" if that key is missing or blank, and leaves filled keys
 * as they are.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class SummoningStaffStatusProcedure {
   public static void execute(Entity entity, ItemStack itemstack) {
      if (entity != null) {
         if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1.0) {
            // An absent key reads back as an empty string, so this one check covers both a missing
            // and a blank target1.
            if (((CustomData)itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("target1").equals("")) {
               CustomData.update(DataComponents.CUSTOM_DATA, itemstack, (tagcompound) -> {
                  tagcompound.putString("target1", "None");
               });
            }

            // The component is read again here, so the check sees any target1 write made just
            // above.
            if (((CustomData)itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("target2").equals("")) {
               CustomData.update(DataComponents.CUSTOM_DATA, itemstack, (tagcompound) -> {
                  tagcompound.putString("target2", "None");
               });
            }
         }
      }
   }
}
