/*
 * Server-side handler for the second race selection screen's buttons. Each accepted press opens
 * another menu at the press's block position. Packets carry four ints, are only handled when
 * server-bound and run on the main thread. A press whose position lies in an unloaded chunk is
 * ignored. Ids 0 and 1 open the other numbered race menus, and ids 2 to 10 each open one per-race
 * menu.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.world.inventory.Race1GUIMenu;
import mc.sayda.creraces.world.inventory.Race3GUIMenu;
import mc.sayda.creraces.world.inventory.RaceElvesGUIMenu;
import mc.sayda.creraces.world.inventory.RaceGiantGUIMenu;
import mc.sayda.creraces.world.inventory.RaceIxiesGUIMenu;
import mc.sayda.creraces.world.inventory.RaceKitsuneGUIMenu;
import mc.sayda.creraces.world.inventory.RaceLycanGUIMenu;
import mc.sayda.creraces.world.inventory.RaceNymphGUIMenu;
import mc.sayda.creraces.world.inventory.RaceOrcGUIMenu;
import mc.sayda.creraces.world.inventory.RaceRatkinGUIMenu;
import mc.sayda.creraces.world.inventory.RaceTrollGUIMenu;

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
public record Race2GUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifier for this payload under the creraces namespace; it must match on client and
	 * server.
	 */
	public static final Type<Race2GUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "race_2_gui_buttons"));
	/**
	 * Order on the wire is buttonID, x, y, z. The decoder reads them back in that order, since
	 * constructor arguments are evaluated left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Race2GUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new Race2GUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Race2GUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Race2GUIButtonMessage message, final IPayloadContext context) {
		// Client-bound packets are ignored. Server-bound ones run on the main thread, not the
		// network thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0 and 1 open the numbered menus: 0 opens Race1GUIMenu and 1 opens Race3GUIMenu.
		if (buttonID == 0) {
			CreracesModMenus.openMenu(entity, x, y, z, Race1GUIMenu::new);
		}
		if (buttonID == 1) {
			CreracesModMenus.openMenu(entity, x, y, z, Race3GUIMenu::new);
		}
		if (buttonID == 2) {
			// Ids 2 to 10 each open one per-race menu, passing on the x, y and z the chunk check
			// accepted. Only one branch can match, and any other id does nothing.
			CreracesModMenus.openMenu(entity, x, y, z, RaceNymphGUIMenu::new);
		}
		if (buttonID == 3) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceLycanGUIMenu::new);
		}
		if (buttonID == 4) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceGiantGUIMenu::new);
		}
		if (buttonID == 5) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceElvesGUIMenu::new);
		}
		if (buttonID == 6) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceRatkinGUIMenu::new);
		}
		if (buttonID == 7) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceIxiesGUIMenu::new);
		}
		if (buttonID == 8) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceTrollGUIMenu::new);
		}
		if (buttonID == 9) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceOrcGUIMenu::new);
		}
		if (buttonID == 10) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceKitsuneGUIMenu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, Race2GUIButtonMessage::handleData);
	}
}
