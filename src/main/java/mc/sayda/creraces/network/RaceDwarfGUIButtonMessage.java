/*
 * Handles the dwarf race screen's buttons on the server. Two ids open neighbouring race menus at
 * the same position, one runs a toggle procedure with the player, and one runs the procedure that
 * applies the dwarf race with world and player. Input arrives as four ints, is accepted only
 * server-bound, runs on the main thread and is skipped when the position's chunk is unloaded.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.MakeDwarfProcedure;
import mc.sayda.creraces.procedures.ToggleButtonPosProcedure;
import mc.sayda.creraces.world.inventory.RaceDragonbornGUIMenu;
import mc.sayda.creraces.world.inventory.RaceUndeadGUIMenu;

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
public record RaceDwarfGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<RaceDwarfGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "race_dwarf_gui_buttons"));
	/**
	 * Four ints, buttonID, x, y, z, written and read in the same order; the left-to-right
	 * evaluation of the decoder's arguments keeps the order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RaceDwarfGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new RaceDwarfGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RaceDwarfGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final RaceDwarfGUIButtonMessage message, final IPayloadContext context) {
		// Server-bound only, with the action deferred to the main thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0 and 1 switch to the undead and dragonborn menus at the same x, y and z.
		if (buttonID == 0) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceUndeadGUIMenu::new);
		}
		if (buttonID == 1) {
			CreracesModMenus.openMenu(entity, x, y, z, RaceDragonbornGUIMenu::new);
		}
		// Id 2 only gets the player and id 3 gets world and player. At most one branch runs, and
		// ids outside 0 to 3 do nothing.
		if (buttonID == 2) {
			ToggleButtonPosProcedure.execute(entity);
		}
		if (buttonID == 3) {
			MakeDwarfProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RaceDwarfGUIButtonMessage::handleData);
	}
}
