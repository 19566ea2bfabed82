/*
 * Runs before the GUI is drawn each frame. It writes the base temperature of the biome at the
 * local player's position on the screen, but only when ThermometerShowTempProcedure returns true
 * for that player.
 */
package mc.sayda.creraces.client.screens;

import mc.sayda.creraces.procedures.ThermometerShowTempProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ThermometerOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// These defaults remain only when there is no local player, as on the title screen.
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		if (ThermometerShowTempProcedure.execute(entity)) {
			// BlockPos.containing floors each coordinate, so x -0.5 gives block -1.
			// getBaseTemperature is the biome's raw value, not adjusted for height. The text is
			// drawn at 12,64 in opaque white (-1) with no shadow.
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, "Temperature: " + world.getBiome(BlockPos.containing(x, y, z)).value().getBaseTemperature(), 12, 64, -1, false);
		}
	}
}
