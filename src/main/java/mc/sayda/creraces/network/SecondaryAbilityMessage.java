/*
 * Carries the secondary-ability key event from client to server and runs the matching procedure
 * there. The record holds an event type and a press duration, both sent as ints. handleData queues
 * pressAction on the server thread and disconnects the sender if that work throws. Event 0 runs
 * Ability2ManagerProcedure at the player's position, and event 1 runs
 * SecondaryAbilityReleasedProcedure; registerMessage registers the type at common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.Ability2ManagerProcedure;
import mc.sayda.creraces.procedures.SecondaryAbilityReleasedProcedure;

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
public record SecondaryAbilityMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<SecondaryAbilityMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(CreracesMod.MODID, "key_secondary_ability"));
	/**
	 * Serialises eventType then pressedms, and the reader rebuilds them in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SecondaryAbilityMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SecondaryAbilityMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new SecondaryAbilityMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SecondaryAbilityMessage> type() {
		return TYPE;
	}

	public static void handleData(final SecondaryAbilityMessage message, final IPayloadContext context) {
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
		// The position comes from the player on the server, not from the packet, so the chunk
		// check below tests where the player actually stands.
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Event 0 and event 1 are checked separately, and any other value does nothing.
		if (type == 0) {
			Ability2ManagerProcedure.execute(world, x, y, z, entity);
		}
		if (type == 1) {
			SecondaryAbilityReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, SecondaryAbilityMessage::handleData);
	}
}
