/*
 * Handles mirror screen buttons on the server. Ids 0, 8 and 9 each run a procedure with the
 * player. Ids 1 to 7 pick a colour from STYLES, store it as the player's raceStyle and sync the
 * player variables. Packets are four ints, accepted only server-bound and run on the main thread.
 * A press whose position is in an unloaded chunk is ignored.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.KitsuneEarsStateToggleProcedure;
import mc.sayda.creraces.procedures.KitsuneTailsStateToggleProcedure;
import mc.sayda.creraces.procedures.Testing1Procedure;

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
public record MirrorGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<MirrorGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "mirror_gui_buttons"));
	/**
	 * Four ints in the order buttonID, x, y, z. The decoder reads them back in that order because
	 * Java evaluates constructor arguments left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MirrorGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new MirrorGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MirrorGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MirrorGUIButtonMessage message, final IPayloadContext context) {
		// Drops client-bound packets and defers the action to the main thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0, 8 and 9 pass only the player to their procedures. Any id above 9 or below 0 does
		// nothing.
		if (buttonID == 0) {
			Testing1Procedure.execute(entity);
		}
		if (buttonID == 8) {
			KitsuneTailsStateToggleProcedure.execute(entity);
		}
		if (buttonID == 9) {
			KitsuneEarsStateToggleProcedure.execute(entity);
		}
		// The range check keeps buttonID - 1 within the seven entries of STYLES. The side check
		// limits the write to the server even though the method is public. For example, id 4
		// stores STYLES[3], which is "red".
		if (buttonID >= 1 && buttonID <= 7 && !world.isClientSide()) {
			// Style buttons 1-6 and 0 (id 7): the kitsune colours the MirrorGUIShow<n> previews show
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.raceStyle = STYLES[buttonID - 1];
			// Syncing right after the write lets the client see the new raceStyle.
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Indexed by buttonID - 1, so reordering the entries changes which button sets which style.
	 */
	private static final String[] STYLES = {"golden", "white", "black", "red", "blue", "purple", "orange"};

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, MirrorGUIButtonMessage::handleData);
	}
}
