/*
 * Decides whether a thermometer reading should show. It is true only for a player holding a
 * thermometer item while the ShowRaceOverlay flag in their attached variables is set; null
 * entities and non-players yield false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ThermometerShowTempProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        if (hasEntityInInventory(entity, new ItemStack(CreracesModItems.THERMOMETER.get())) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowRaceOverlay) {
            return true;
        }
        return false;
    }

    private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
        // Matches by item type only through ItemStack.isSameItem, so stack size and data are
        // ignored, and empty slots are skipped.
        if (_ent instanceof Player _player)
            return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
        return false;
    }
}
