/*
 * Defines three client key bindings and turns their presses into ability messages. Each press is
 * sent to the server and also handled on the local player at once. The secondary key also reports
 * its release along with how long it was held. That needs the press time and the key state from
 * the last tick, which are kept in static fields between client ticks.
 */
package mc.sayda.creraces.init;

import org.lwjgl.glfw.GLFW;

import mc.sayda.creraces.network.PrimaryAbilityMessage;
import mc.sayda.creraces.network.SecondaryAbilityMessage;
import mc.sayda.creraces.network.SwapSkillsMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CreracesModKeyMappings {
	// The default keys are R, V and X, all under one controls category; players can rebind them
	// once they are registered.
	public static final KeyMapping PRIMARY_ABILITY = new KeyMapping("key.creraces.primary_ability", GLFW.GLFW_KEY_R, "key.categories.creraces");
	public static final KeyMapping SECONDARY_ABILITY = new KeyMapping("key.creraces.secondary_ability", GLFW.GLFW_KEY_V, "key.categories.creraces");
	public static final KeyMapping SWAP_SKILLS = new KeyMapping("key.creraces.swap_skills", GLFW.GLFW_KEY_X, "key.categories.creraces");
	// Wall-clock time in milliseconds of the last secondary press, read when the release is
	// reported.
	private static long SECONDARY_ABILITY_LASTPRESS = 0;
	// Whether the secondary key was down at the end of the previous handled tick, which is how a
	// release is noticed.
	private static boolean SECONDARY_ABILITY_WASDOWN = false;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(PRIMARY_ABILITY);
		event.register(SECONDARY_ABILITY);
		event.register(SWAP_SKILLS);
	}

	// No bus is named, so this listener runs on the game event bus rather than the mod bus, once
	// per client tick.
	@EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// Everything is skipped while a screen is open, including the update of the held
			// state, so a release made while a screen is up is reported on the first tick after it
			// closes.
			if (Minecraft.getInstance().screen == null) {
				if (PRIMARY_ABILITY.consumeClick()) {
					PacketDistributor.sendToServer(new PrimaryAbilityMessage(0, 0));
					PrimaryAbilityMessage.pressAction(Minecraft.getInstance().player, 0, 0);
				}
				// Kept in a variable because consumeClick removes the click, and the release check
				// below needs to know it happened.
				boolean secondaryPressed = SECONDARY_ABILITY.consumeClick();
				if (secondaryPressed) {
					PacketDistributor.sendToServer(new SecondaryAbilityMessage(0, 0));
					SecondaryAbilityMessage.pressAction(Minecraft.getInstance().player, 0, 0);
					SECONDARY_ABILITY_LASTPRESS = System.currentTimeMillis();
				}
				// Reports a release when the key was pressed this tick or held last tick and is up
				// now. A tap that starts and ends within one tick sends both messages in that same
				// tick.
				if ((secondaryPressed || SECONDARY_ABILITY_WASDOWN) && !SECONDARY_ABILITY.isDown()) {
					// Held time in milliseconds; a press at 1000 that is seen released at 1450
					// gives a dt of 450.
					int dt = (int) (System.currentTimeMillis() - SECONDARY_ABILITY_LASTPRESS);
					PacketDistributor.sendToServer(new SecondaryAbilityMessage(1, dt));
					SecondaryAbilityMessage.pressAction(Minecraft.getInstance().player, 1, dt);
				}
				SECONDARY_ABILITY_WASDOWN = SECONDARY_ABILITY.isDown();
				if (SWAP_SKILLS.consumeClick()) {
					PacketDistributor.sendToServer(new SwapSkillsMessage(0, 0));
					SwapSkillsMessage.pressAction(Minecraft.getInstance().player, 0, 0);
				}
			}
		}
	}
}
