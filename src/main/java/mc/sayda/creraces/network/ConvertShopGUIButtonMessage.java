/*
 * Packet sent from client to server carrying a button index and a block position from the convert
 * shop screen. The server queues handleButtonAction on its game thread. Button 0 opens the
 * reconvert shop and button 1 opens the item shop at that position. Button 2 trades 100 coins for
 * a configured number of skill points. registerMessage adds the packet to the mod's network during
 * common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.world.inventory.ItemShopGUIMenu;
import mc.sayda.creraces.world.inventory.ReconvertShopGUIMenu;

import net.minecraft.core.BlockPos;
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
public record ConvertShopGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ConvertShopGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "convert_shop_gui_buttons"));
	/**
	 * Four ints are written and read back in the same order: buttonID, x, y, z. A change to either
	 * lambda needs the matching change in the other.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ConvertShopGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new ConvertShopGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ConvertShopGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ConvertShopGUIButtonMessage message, final IPayloadContext context) {
		// Only packets bound for the server are acted on. enqueueWork moves the handling off the
		// network thread onto the game thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Button ids other than 0, 1 and 2 fall through every branch and do nothing.
		if (buttonID == 0) {
			CreracesModMenus.openMenu(entity, x, y, z, ReconvertShopGUIMenu::new);
		}
		if (buttonID == 1) {
			CreracesModMenus.openMenu(entity, x, y, z, ItemShopGUIMenu::new);
		}
		if (buttonID == 2) {
			// The coin trade runs only on the server, where the player variables are changed and
			// then synced. A client call skips it.
			if (!world.isClientSide()) {
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// For example, 250 coins becomes 150 and SkillPoints rises by SKILLPOINTVALUE.
				// With 99 coins both values stay unchanged and the refusal is shown on the action
				// bar.
				if (_vars.Coins >= 100) {
					_vars.Coins = _vars.Coins - 100;
					_vars.SkillPoints = _vars.SkillPoints + CreracesCommonConfiguration.SKILLPOINTVALUE.get();
					// Sends the new totals to this player's client so its copy matches.
					_vars.syncPlayerVariables(entity);
				} else {
					entity.displayClientMessage(Component.literal("Not enough Coins"), true);
				}
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, ConvertShopGUIButtonMessage::handleData);
	}
}
