/*
 * Carries a button press from the runic ritual guide screen to the server; there, button 0 opens
 * the recipe book menu at the sent block position. The record holds the button id and block
 * coordinates as four ints. STREAM_CODEC moves them over the network, handleData queues
 * handleButtonAction on the server thread, and registerMessage registers the type during common
 * setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.world.inventory.RecipeBookGUIMenu;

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
public record RunicRitualGuideButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<RunicRitualGuideButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "runic_ritual_guide_buttons"));
	/**
	 * The write and read lambdas must keep the same int order (id, x, y, z), or the fields arrive
	 * swapped.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RunicRitualGuideButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new RunicRitualGuideButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RunicRitualGuideButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final RunicRitualGuideButtonMessage message, final IPayloadContext context) {
		// Ignores packets that are not client-to-server, and defers the action onto the main
		// thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Only id 0 does anything, and every other id is ignored. The coordinates from the packet
		// become the position the recipe book menu is opened at.
		if (buttonID == 0) {
			CreracesModMenus.openMenu(entity, x, y, z, RecipeBookGUIMenu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RunicRitualGuideButtonMessage::handleData);
	}
}
