/*
 * Gives the towel item a furnace burn time through a game-bus event, and leaves every other item's
 * burn time unchanged.
 */
package mc.sayda.creraces.init;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;

@EventBusSubscriber
public class CreracesModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		// 600 ticks is 30 seconds at 20 ticks per second, enough for three 200-tick vanilla
		// smelts. Items are compared by identity, so any towel stack matches regardless of its
		// count or data.
		if (itemstack.getItem() == CreracesModItems.TOWEL.get())
			event.setBurnTime(600);
	}
}
