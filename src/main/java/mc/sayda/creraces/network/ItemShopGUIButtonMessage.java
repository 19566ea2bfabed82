/*
 * Server side of the item shop screen, with two entry points. A button press opens one of fifteen
 * shop menus at the press's block position. The press is decoded from four ints, accepted only
 * when server-bound, queued onto the main thread and dropped if the position's chunk is unloaded.
 * buy is a separate static method: it charges a price against the player's Coins and gives an item
 * stack, but only on the server side. registerMessage hooks the payload into networking during
 * common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.world.inventory.AncientKeyShopGUIMenu;
import mc.sayda.creraces.world.inventory.AncientShardShopGUIMenu;
import mc.sayda.creraces.world.inventory.BattleAxeShopGUIMenu;
import mc.sayda.creraces.world.inventory.BrokenBladeShopGUIMenu;
import mc.sayda.creraces.world.inventory.ConvertShopGUIMenu;
import mc.sayda.creraces.world.inventory.CrystalRoseShopGUIMenu;
import mc.sayda.creraces.world.inventory.CursedTomeShopGUIMenu;
import mc.sayda.creraces.world.inventory.DevilTearShopGUIMenu;
import mc.sayda.creraces.world.inventory.HellfireOrbShopGUIMenu;
import mc.sayda.creraces.world.inventory.MagmaRodShopGUIMenu;
import mc.sayda.creraces.world.inventory.MysteriousDeviceShopGUIMenu;
import mc.sayda.creraces.world.inventory.PlasmaWandShopGUIMenu;
import mc.sayda.creraces.world.inventory.RohansCandleShopGUIMenu;
import mc.sayda.creraces.world.inventory.ScorpionChainShopGUIMenu;
import mc.sayda.creraces.world.inventory.VoidTearShopGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ItemShopGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The payload is matched by this id under the creraces namespace, so it must stay the same on
	 * client and server.
	 */
	public static final Type<ItemShopGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creraces", "item_shop_gui_buttons"));
	/**
	 * Encodes buttonID, x, y and z as four ints in that order. The decoder rebuilds them in the
	 * same order, since Java evaluates the constructor arguments left to right.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemShopGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, buffer -> new ItemShopGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ItemShopGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ItemShopGUIButtonMessage message, final IPayloadContext context) {
		// Client-bound copies are ignored. Server-bound ones are handed to the main thread, so
		// menus are opened off the network thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Apart from the chunk check, the position only flows on into openMenu. If the chunk is
		// unloaded, the press opens nothing.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Each id from 0 to 14 opens one shop menu through its constructor reference, at the same
		// x, y and z the check above accepted. The values are distinct, so at most one menu opens,
		// and an id outside 0 to 14 leaves the current screen as it is.
		if (buttonID == 0) {
			CreracesModMenus.openMenu(entity, x, y, z, AncientShardShopGUIMenu::new);
		}
		if (buttonID == 1) {
			CreracesModMenus.openMenu(entity, x, y, z, AncientKeyShopGUIMenu::new);
		}
		if (buttonID == 2) {
			CreracesModMenus.openMenu(entity, x, y, z, BrokenBladeShopGUIMenu::new);
		}
		if (buttonID == 3) {
			CreracesModMenus.openMenu(entity, x, y, z, CrystalRoseShopGUIMenu::new);
		}
		if (buttonID == 4) {
			CreracesModMenus.openMenu(entity, x, y, z, RohansCandleShopGUIMenu::new);
		}
		if (buttonID == 5) {
			CreracesModMenus.openMenu(entity, x, y, z, CursedTomeShopGUIMenu::new);
		}
		if (buttonID == 6) {
			CreracesModMenus.openMenu(entity, x, y, z, MagmaRodShopGUIMenu::new);
		}
		if (buttonID == 7) {
			CreracesModMenus.openMenu(entity, x, y, z, ScorpionChainShopGUIMenu::new);
		}
		if (buttonID == 8) {
			CreracesModMenus.openMenu(entity, x, y, z, HellfireOrbShopGUIMenu::new);
		}
		if (buttonID == 9) {
			CreracesModMenus.openMenu(entity, x, y, z, PlasmaWandShopGUIMenu::new);
		}
		if (buttonID == 10) {
			CreracesModMenus.openMenu(entity, x, y, z, BattleAxeShopGUIMenu::new);
		}
		if (buttonID == 11) {
			CreracesModMenus.openMenu(entity, x, y, z, MysteriousDeviceShopGUIMenu::new);
		}
		if (buttonID == 12) {
			CreracesModMenus.openMenu(entity, x, y, z, DevilTearShopGUIMenu::new);
		}
		if (buttonID == 13) {
			CreracesModMenus.openMenu(entity, x, y, z, VoidTearShopGUIMenu::new);
		}
		if (buttonID == 14) {
			CreracesModMenus.openMenu(entity, x, y, z, ConvertShopGUIMenu::new);
		}
	}

	// Shop pages: takes the price from the player's Coins and gives the item (server side)
	public static void buy(Player entity, double price, ItemStack stack) {
		// Returns without charging on the client, so the balance change and the item grant happen
		// only on the logical server.
		if (entity.level().isClientSide())
			return;
		CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
		// A price equal to the balance is accepted. With Coins 10 and price 10 the balance becomes
		// 0 and the item is given; with price 10.5 the message is shown and Coins stay at 10.
		if (_vars.Coins >= price) {
			_vars.Coins = _vars.Coins - price;
			// The new balance is synced before the item is handed over, so the client's copy of
			// Coins reflects the charge.
			_vars.syncPlayerVariables(entity);
			ItemHandlerHelper.giveItemToPlayer(entity, stack);
		} else {
			// Passing true shows the text on the action bar instead of in chat.
			entity.displayClientMessage(Component.literal("Not enough Coins"), true);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, ItemShopGUIButtonMessage::handleData);
	}
}
