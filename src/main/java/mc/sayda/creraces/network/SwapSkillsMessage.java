/*
 * Carries the swap-skills key event from client to server and runs SwapSkillsProcedure there when
 * the event type is 0. The record holds an event type and a press duration as ints. handleData
 * queues pressAction on the server thread, and if that work throws, the sender is disconnected
 * with the exception message. registerMessage registers the type during common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.SwapSkillsProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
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
public record SwapSkillsMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<SwapSkillsMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(CreracesMod.MODID, "key_swap_skills"));
	/**
	 * eventType is written before pressedms, and the reader expects that same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SwapSkillsMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SwapSkillsMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new SwapSkillsMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SwapSkillsMessage> type() {
		return TYPE;
	}

	public static void handleData(final SwapSkillsMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				pressAction(context.player(), message.eventType, message.pressedms);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Only event type 0 swaps skills, and every other value is ignored.
		if (type == 0) {
			SwapSkillsProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, SwapSkillsMessage::handleData);
	}
}
