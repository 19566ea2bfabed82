/*
 * Sends rat den menu buttons to the server and runs one of three den procedures. The four-int
 * payload is decoded, accepted only server-bound and queued onto the main thread. A press is
 * dropped when the chunk at its position is not loaded.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.RatDenCenterPrimaryProcedure;
import mc.sayda.creraces.procedures.RatDenCenterRemoveProcedure;
import mc.sayda.creraces.procedures.RatDenCenterSecondaryProcedure;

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
public record RatDenMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<RatDenMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "rat_den_menu_buttons"));
	/**
	 * Encodes buttonID, x, y and z in that order, and decodes in the same order through
	 * left-to-right argument evaluation.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RatDenMenuButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new RatDenMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RatDenMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final RatDenMenuButtonMessage message, final IPayloadContext context) {
		// Ignores client-bound packets and runs the action later on the main thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Only id 0 hands the block position on, to the remove procedure; ids 1 and 2 get just
		// world and player. Any id outside 0 to 2 does nothing.
		if (buttonID == 0) {
			RatDenCenterRemoveProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RatDenCenterPrimaryProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			RatDenCenterSecondaryProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RatDenMenuButtonMessage::handleData);
	}
}
