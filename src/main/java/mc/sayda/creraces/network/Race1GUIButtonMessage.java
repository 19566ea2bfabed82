/*
 * Routes the race selection screen's buttons on the server, where each press opens another menu at
 * the same block position. The four-int payload is decoded and accepted only server-bound. It is
 * then run on the main thread, and a press is dropped if its position's chunk is not loaded. Ids 0
 * and 1 open the numbered race menus, and ids 2 to 10 each open one per-race menu. registerMessage
 * wires it all up at common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.world.inventory.Race2GUIMenu;
import mc.sayda.creraces.world.inventory.Race3GUIMenu;
import mc.sayda.creraces.world.inventory.RaceDragonbornGUIMenu;
import mc.sayda.creraces.world.inventory.RaceDwarfGUIMenu;
import mc.sayda.creraces.world.inventory.RaceElementalistGUIMenu;
import mc.sayda.creraces.world.inventory.RaceFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceGolemGUIMenu;
import mc.sayda.creraces.world.inventory.RaceHarpyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceHumanGUIMenu;
import mc.sayda.creraces.world.inventory.RaceMermaidGUIMenu;
import mc.sayda.creraces.world.inventory.RaceUndeadGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record Race1GUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Namespaced id that identifies this payload; both sides must use the same string for the
	 * codec and handler to be found.
	 */
	public static final Type<Race1GUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "race_1_gui_buttons"));
	/**
	 * Writes buttonID, x, y and z in order. The decoder's four readInt calls fill the record in
	 * the same order, since Java evaluates arguments left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Race1GUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new Race1GUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Race1GUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Race1GUIButtonMessage message, final IPayloadContext context) {
		// Only server-bound packets are acted on, and the menu switch is deferred to the main
		// thread by enqueueWork.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is used only for the loaded-chunk check; every branch below needs just the
		// player and the position.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0 and 1 open the numbered menus, in crossed order: 0 opens Race3GUIMenu and 1 opens
		// Race2GUIMenu.
		if (buttonID == 0) {
			CreracesModMenus.openMenu(entity, x, y, z, Race3GUIMenu::new);
		}
		if (buttonID == 1) {
			CreracesModMenus.openMenu(entity, x, y, z, Race2GUIMenu::new);
		}
		if (buttonID == 2) {
			// Ids 2 to 10 each open one per-race menu, all with the same x, y and z. The values
			// are distinct, so at most one menu opens per press, and ids outside 0 to 10 do
			// nothing.
			CreracesModMenus.openMenu(entity, x, y, z, RaceHumanGUIMenu::new);
		}
		if (buttonID == 3) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceUndeadGUIMenu::new);
		}
		if (buttonID == 4) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceDwarfGUIMenu::new);
		}
		if (buttonID == 5) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceDragonbornGUIMenu::new);
		}
		if (buttonID == 6) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceHarpyGUIMenu::new);
		}
		if (buttonID == 7) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceFairyGUIMenu::new);
		}
		if (buttonID == 8) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceMermaidGUIMenu::new);
		}
		if (buttonID == 9) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceElementalistGUIMenu::new);
		}
		if (buttonID == 10) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceGolemGUIMenu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, Race1GUIButtonMessage::handleData);
	}
}
