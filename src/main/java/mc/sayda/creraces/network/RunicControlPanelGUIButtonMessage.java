/*
 * Carries a button press from the runic control panel screen to the server, where it either edits
 * the panel's typed code or stores that code in world-wide map variables. A press travels as this
 * record. STREAM_CODEC packs the button id and block coordinates as four ints, and handleData
 * queues handleButtonAction on the server thread. registerMessage registers the type during common
 * setup. The typed code lives in the open menu's state under slot 0 and key "textbox", so the
 * keypad branch and the initiate branch read and write the same entry.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;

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
public record RunicControlPanelGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<RunicControlPanelGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "runic_control_panel_gui_buttons"));
	/**
	 * Writes the four ints in field order, and the reader lambda reads them back in that same
	 * order, so changing the order on only one side swaps the fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RunicControlPanelGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new RunicControlPanelGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RunicControlPanelGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final RunicControlPanelGUIButtonMessage message, final IPayloadContext context) {
		// Only client-to-server packets are acted on, and the work is queued onto the main server
		// thread instead of running on the network thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Runs only on the server, only while the player's open menu exposes menu state, and for
		// every id except 9. Example: with textbox "12", id 4 gives "125", id 11 gives "120" and
		// id 10 gives "".
		if (buttonID != 9 && !world.isClientSide() && entity.containerMenu instanceof CreracesModMenus.MenuAccessor menu) {
			// Keypad: ids 0-8 type 1-9, id 11 types 0, id 10 clears the code field
			String code = buttonID == 10 ? "" : menu.getMenuState(0, "textbox", "") + (buttonID == 11 ? 0 : buttonID + 1);
			// Writes the new text back into the same slot and key that the next press and the
			// initiate branch read.
			menu.sendMenuStateUpdate(entity, 0, "textbox", code, true);
		}
		// The two conditions split on id 9, so a single press runs at most one branch.
		if (buttonID == 9 && !world.isClientSide() && entity.containerMenu instanceof CreracesModMenus.MenuAccessor menu) {
			// Initiate: the typed code becomes the world's runic code, which the stone bricks generators show digit by digit
			CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
			// The text is trimmed and parsed as a double, and any parse failure falls back to 0.
			// For example, "007" stores 7.0, while an empty field stores 0.
			_vars.runicCode = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(menu.getMenuState(0, "textbox", ""));
			// Runs after the assignment so that the sync carries the new code.
			_vars.syncData(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RunicControlPanelGUIButtonMessage::handleData);
	}
}
