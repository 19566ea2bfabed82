/*
 * Carries a button press from the dwarf blueprint screen to the server and runs the matching
 * action there. The client encodes a button number and a block position as four ints. handleData
 * accepts only server-bound copies and queues handleButtonAction on the main thread. That method
 * requires the position's chunk to be loaded, then runs one recipe procedure or closes the open
 * container. registerMessage ties the type, codec and handler together during common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.LandmineRecipeProcedure;
import mc.sayda.creraces.procedures.MonolithRecipeProcedure;
import mc.sayda.creraces.procedures.ThrowableBarrelRecipeProcedure;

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
public record DwarfBlueprintGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<DwarfBlueprintGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "dwarf_blueprint_gui_buttons"));
	/**
	 * Writes buttonID, x, y and z in that order. The reader builds the record from four readInt
	 * calls, and Java evaluates constructor arguments left to right, so each value lands back in
	 * the field it came from.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DwarfBlueprintGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new DwarfBlueprintGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DwarfBlueprintGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DwarfBlueprintGUIButtonMessage message, final IPayloadContext context) {
		// Client-bound copies are dropped. enqueueWork runs the action on the main game thread
		// rather than the network thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// The checks test distinct values, so one press runs at most one branch, and any id other
		// than 1 to 4 does nothing. Button 2 closes the player's container instead of calling a
		// recipe procedure.
		if (buttonID == 1) {
			MonolithRecipeProcedure.execute(entity);
		}
		if (buttonID == 2) {
			entity.closeContainer();
		}
		if (buttonID == 3) {
			LandmineRecipeProcedure.execute(entity);
		}
		if (buttonID == 4) {
			ThrowableBarrelRecipeProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, DwarfBlueprintGUIButtonMessage::handleData);
	}
}
