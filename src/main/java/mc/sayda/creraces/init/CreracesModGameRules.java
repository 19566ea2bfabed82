/*
 * Adds a boolean game rule named raceGriefing, default true, in the player category. It is
 * registered during common setup and exposed through a static key.
 */
package mc.sayda.creraces.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModGameRules {
	/**
	 * This key is null until registerGameRules runs, so code that reads the rule before common
	 * setup would get a null key.
	 */
	public static GameRules.Key<GameRules.BooleanValue> RACEGRIEFING;

	@SubscribeEvent
	public static void registerGameRules(final FMLCommonSetupEvent event) {
		RACEGRIEFING = GameRules.register("raceGriefing", GameRules.Category.PLAYER,
				GameRules.BooleanValue.create(true));
	}
}
