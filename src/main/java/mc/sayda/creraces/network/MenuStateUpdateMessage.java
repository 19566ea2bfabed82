/*
 * Copies one widget value of the currently open menu from one side to the other. On receipt the
 * value is stored in the open menu's state map under a key built from type and name. When the
 * packet arrives on the client, the value is also pushed into the open screen. Work is queued onto
 * the main thread, and nothing happens if the player's open container does not expose menu state.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.init.CreracesModScreens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

// A text field (type 0, String) or checkbox (type 1, Boolean) of the open menu, sent to the other side
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "menu_state_update"));
	/**
	 * The state is only written for types 0 and 1, and its runtime class must match the type or
	 * the cast throws ClassCastException. For any other type, only the type and name are sent, and
	 * the decoder leaves the state null.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		if (message.elementType == 0)
			buffer.writeUtf((String) message.elementState);
		else if (message.elementType == 1)
			buffer.writeBoolean((Boolean) message.elementState);
	}, buffer -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		Object elementState = null;
		if (elementType == 0)
			elementState = buffer.readUtf();
		else if (elementType == 1)
			elementState = buffer.readBoolean();
		return new MenuStateUpdateMessage(elementType, name, elementState);
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		// Unlike the button messages, there is no direction check, so packets in either direction
		// update the menu state.
		context.enqueueWork(() -> {
			if (context.player().containerMenu instanceof CreracesModMenus.MenuAccessor menu) {
				// Keys join type and name, so type 1 with name "pvp" gives "1:pvp", and a text
				// field and a checkbox sharing a name stay separate. A repeated key overwrites the
				// earlier value.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The screen is only updated for client-bound packets, and only when the current
				// screen is a ScreenAccessor.
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof CreracesModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
