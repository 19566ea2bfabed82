/*
 * Sends golem screen button presses to the server, where each press ranks up one of four skills.
 * The four-int payload is decoded, and client-bound copies are ignored. The work is queued onto
 * the main thread, and a press is dropped when its position's chunk is not loaded. Each accepted
 * id calls one rank-up procedure with the world and the player.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.Skill1RankupProcedure;
import mc.sayda.creraces.procedures.Skill2RankupProcedure;
import mc.sayda.creraces.procedures.Skill3RankupProcedure;
import mc.sayda.creraces.procedures.Skill4RankupProcedure;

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
public record GolemGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<GolemGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "golem_gui_buttons"));
	/**
	 * Field order on the wire is buttonID, x, y, z. The decoder reads the same order, because
	 * constructor arguments are evaluated left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GolemGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new GolemGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GolemGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final GolemGUIButtonMessage message, final IPayloadContext context) {
		// Only server-bound packets are handled, and the action runs later on the main thread
		// through enqueueWork.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// The ids do not follow the skill numbers: 0 runs skill 2, 1 runs skill 1, 2 runs skill 4
		// and 3 runs skill 3. Ids outside 0 to 3 do nothing, and distinct values mean at most one
		// procedure runs per press.
		if (buttonID == 0) {
			Skill2RankupProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			Skill1RankupProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			Skill4RankupProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			Skill3RankupProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, GolemGUIButtonMessage::handleData);
	}
}
