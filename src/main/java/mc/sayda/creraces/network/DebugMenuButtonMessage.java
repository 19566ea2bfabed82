/*
 * Carries debug menu button presses to the server and maps each ID to a player action. These
 * actions reset cooldowns, raise the race ranking, fix the ID, add or reset points, or go to the
 * human selector menu. The codec turns the record into four ints and back. handleData accepts only
 * serverbound packets and queues handleButtonAction on the main thread. handleButtonAction checks
 * the debug-options gate first and then the loaded chunk, before it dispatches.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.AddPointsProcedure;
import mc.sayda.creraces.procedures.FixIDProcedure;
import mc.sayda.creraces.procedures.ResetCooldownsProcedure;
import mc.sayda.creraces.procedures.ResetPointsProcedure;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;
import mc.sayda.creraces.world.inventory.HumanSelectorGUIMenu;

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
public record DebugMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<DebugMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "debug_menu_buttons"));
	/**
	 * Writes buttonID, x, y, z as ints; the reader uses the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DebugMenuButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new DebugMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DebugMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DebugMenuButtonMessage message, final IPayloadContext context) {
		// Clientbound packets are dropped; the work runs later on the main thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Button 5 skips the ShowDebugOptionsProcedure gate below, so any player can use it; every
		// other ID needs that procedure to return true, and this check runs before the chunk
		// check.
		Level world = entity.level();
		// the debug actions are for players in creative mode, as the screen shows them
		if (buttonID != 5 && !ShowDebugOptionsProcedure.execute(entity))
			return;
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			ResetCooldownsProcedure.execute(entity);
		}
		if (buttonID == 1) {
			// The ranking is only changed on the server side, and syncPlayerVariables then sends
			// the new value to the player.
			if (!world.isClientSide()) {
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Adds one rank, capped at 3: a ranking of 2 becomes 3, and a ranking of 3 stays
				// at 3, because min(4, 3) is 3.
				_vars.RaceRanking = Math.min(_vars.RaceRanking + 1, 3);
				_vars.syncPlayerVariables(entity);
			}
		}
		if (buttonID == 2) {
			FixIDProcedure.execute(entity);
		}
		if (buttonID == 3) {
			AddPointsProcedure.execute(entity);
		}
		if (buttonID == 4) {
			ResetPointsProcedure.execute(entity);
		}
		// Opens HumanSelectorGUIMenu, whose own button 3 opens DebugMenuMenu, at the same
		// coordinates.
		if (buttonID == 5) {
			CreracesModMenus.openMenu(entity, x, y, z, HumanSelectorGUIMenu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, DebugMenuButtonMessage::handleData);
	}
}
