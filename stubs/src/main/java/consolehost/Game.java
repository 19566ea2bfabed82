// Console host: one game - a fresh server with one level and the player Dev, plus its client side; used by the console and by tests.
package consolehost;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class Game {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ClientLevel clientLevel;
	// The console's player (Dev; a new object when Dev leaves and joins again).
	public ServerPlayer player;
	// JEI, started once the client has joined its level (and so has the recipes).
	public final JeiHost jei;

	private Game() {
		server = new MinecraftServer();
		level = server.createLevel(Level.OVERWORLD);
		for (net.minecraft.resources.ResourceLocation id : dataPackDimensions())
			server.createLevel(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, id));
		ServerLifecycleHooks.setCurrentServer(server);
		VanillaCommands.register(server.getCommands().getDispatcher());
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		clientLevel = new ClientLevel(level.getLevelData(), Level.OVERWORLD);
		Minecraft mc = Minecraft.getInstance();
		mc.setScreen(null);
		for (net.minecraft.client.KeyMapping key : mc.options.keyMappings) { // a fresh game's client holds no key down
			key.setDown(false);
			while (key.consumeClick())
				;
		}
		mc.level = clientLevel;
		join("Dev");
		try {
			jei = JeiHost.load(ModLoader.classes());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("JEI plug-in failed", e);
		}
	}

	// The data packs' dimensions (data/<ns>/dimension/<name>.json on the classpath), each of which the server makes a level.
	private static java.util.List<net.minecraft.resources.ResourceLocation> dataPackDimensions() {
		java.util.List<net.minecraft.resources.ResourceLocation> ids = new java.util.ArrayList<>();
		try {
			for (java.net.URL root : java.util.Collections.list(Game.class.getClassLoader().getResources("data"))) {
				if (!root.getProtocol().equals("file"))
					continue;
				java.io.File[] namespaces = new java.io.File(root.toURI()).listFiles();
				for (java.io.File ns : namespaces == null ? new java.io.File[0] : namespaces) {
					String[] files = new java.io.File(ns, "dimension").list((dir, name) -> name.endsWith(".json"));
					for (String file : files == null ? new String[0] : files)
						ids.add(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(ns.getName(), file.substring(0, file.length() - 5)));
				}
			}
		} catch (java.io.IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("data packs", e);
		}
		return ids;
	}

	// Loads the mod (once per JVM), then starts a fresh game.
	public static synchronized Game start() {
		ModLoader.load();
		return new Game();
	}

	// A player joins: the server player, its connection to a client player, the login. The first one is the console's client.
	public ServerPlayer join(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		ServerPlayer serverPlayer = new ServerPlayer(server, level, profile, ClientInformation.createDefault());
		LocalPlayer localPlayer = new LocalPlayer(clientLevel, profile);
		serverPlayer.connection = new ServerGamePacketListenerImpl(serverPlayer, localPlayer);
		Minecraft mc = Minecraft.getInstance();
		if (server.getPlayerList().getPlayerCount() == 0) { // the console's player, who owns the world (cheats on: an operator)
			player = serverPlayer;
			mc.player = localPlayer;
			server.getPlayerList().op(profile);
		}
		if (mc.getConnection() != null)
			mc.getConnection().addPlayerInfo(profile, serverPlayer.gameMode::getGameModeForPlayer);
		clientLevel.addFreshEntity(localPlayer);
		server.getPlayerList().placeNewPlayer(serverPlayer);
		return serverPlayer;
	}

	// A player leaves; their data is saved and loaded again if they join later.
	public void leave(String name) {
		ServerPlayer p = server.getPlayerList().getPlayerByName(name);
		if (p == null)
			return;
		server.getPlayerList().remove(p);
		clientLevel.removeEntity(p.connection.clientPlayer());
	}

	// Runs a command line as Dev (a leading '/' is optional); errors are shown to Dev as the game shows them.
	public void command(String line) {
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
		respawnDead();
	}

	// A hotbar key (1-9): the client holds that slot and tells the server (the set-carried-item packet).
	public void select(int hotbarSlot) {
		if (hotbarSlot < 1 || hotbarSlot > 9)
			throw new IllegalArgumentException("hotbar slot 1-9");
		player.connection.clientPlayer().getInventory().selected = hotbarSlot - 1;
		player.getInventory().selected = hotbarSlot - 1;
		Console.println("[hotbar] " + hotbarSlot + ": " + player.getMainHandItem());
	}

	// Right-click with the main-hand item, as the game does: the client's use (MultiPlayerGameMode.useItem) with the
	// client player, then the use-item packet's (ServerPlayerGameMode.useItem) with the server player.
	public net.minecraft.world.InteractionResult use() {
		ItemStack held = player.getMainHandItem();
		if (held.isEmpty()) {
			Console.println("[use] nothing in hand");
			return net.minecraft.world.InteractionResult.PASS;
		}
		player.inventoryMenu.broadcastChanges();
		Player client = player.connection.clientPlayer();
		ItemStack clientHeld = client.getMainHandItem();
		// No spectator check here; the game's client use returns PASS in spectator mode.
		if (!clientHeld.isEmpty() && !client.getCooldowns().isOnCooldown(clientHeld.getItem()) && !NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickItem(client, InteractionHand.MAIN_HAND)).isCanceled()) {
			ItemStack result = clientHeld.use(clientLevel, client, InteractionHand.MAIN_HAND).getObject();
			if (result != clientHeld)
				client.setItemInHand(InteractionHand.MAIN_HAND, result);
		}
		net.minecraft.world.InteractionResult result = player.gameMode.useItem(player, level, held, InteractionHand.MAIN_HAND);
		player.inventoryMenu.broadcastChanges();
		Console.println("[use] " + held.getItem() + ": " + result + (player.isUsingItem() ? ", using for " + player.getUseItemRemainingTicks() + " ticks" : ""));
		respawnDead();
		return result;
	}

	// The swap-hands key (F): the server swaps Dev's main-hand and off-hand stacks (the player-action packet); the client hears.
	public void swap() {
		// The game's swap handler ignores spectators and stops any item use; this does neither.
		ItemStack offhand = player.getOffhandItem();
		player.setItemInHand(InteractionHand.OFF_HAND, player.getMainHandItem());
		player.setItemInHand(InteractionHand.MAIN_HAND, offhand);
		player.inventoryMenu.broadcastChanges();
		Console.println("[swap] main hand: " + player.getMainHandItem() + ", off hand: " + player.getOffhandItem());
	}

	// Left-click: Dev hits the nearest living entity within reach with the main-hand item (Player.attack). Returns it, or null.
	public LivingEntity attack() {
		LivingEntity target = nearestInReach(LivingEntity.class);
		if (target == null) {
			Console.println("[attack] nothing within reach");
			return null;
		}
		float before = target.getHealth();
		player.attack(target);
		Console.println("[attack] " + player.getScoreboardName() + " hits " + target.getDisplayName().getString() + ": health " + before + " -> " + target.getHealth() + (target.isAlive() ? "" : " (dead)"));
		respawnDead();
		return target;
	}

	// Right-click on the nearest entity within reach with the main hand (Player.interactOn on the server: the event, then
	// Entity.interact / Mob.mobInteract). Returns the result, or PASS when nothing is in reach.
	public net.minecraft.world.InteractionResult interact() {
		Entity target = nearestInReach(Entity.class);
		if (target == null) {
			Console.println("[interact] nothing within reach");
			return net.minecraft.world.InteractionResult.PASS;
		}
		net.minecraft.world.InteractionResult result = player.interactOn(target, InteractionHand.MAIN_HAND);
		player.inventoryMenu.broadcastChanges();
		Console.println("[interact] " + player.getScoreboardName() + " right-clicks " + target.getDisplayName().getString() + ": " + result);
		respawnDead();
		return result;
	}

	// The entity Dev's crosshair would pick: the nearest one (items and projectiles can't be picked) whose box is within the
	// entity interaction range of Dev's eyes.
	private <T extends Entity> T nearestInReach(Class<T> type) {
		// Ignores where Dev looks: the game picks along the view ray, this takes the nearest box
		// in any direction.
		double reach = player.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE), best = reach * reach;
		Vec3 eye = player.getEyePosition();
		T nearest = null;
		for (T e : level.getEntitiesOfClass(type, player.getBoundingBox().inflate(reach + 1), e -> e != player && e.isAlive() && !(e instanceof ItemEntity) && !(e instanceof Projectile))) {
			AABB b = e.getBoundingBox();
			double dx = Math.max(0, Math.max(b.minX - eye.x, eye.x - b.maxX)), dy = Math.max(0, Math.max(b.minY - eye.y, eye.y - b.maxY)), dz = Math.max(0, Math.max(b.minZ - eye.z, eye.z - b.maxZ));
			if (dx * dx + dy * dy + dz * dz <= best) {
				best = dx * dx + dy * dy + dz * dz;
				nearest = e;
			}
		}
		return nearest;
	}

	// Places a block in Dev's level as Dev would, with a stack of its block item used on that spot from above (BlockItem.place:
	// the block's placement state, setBlock with its onPlace, setPlacedBy); a block without an item is set the same way.
	public net.minecraft.world.level.block.state.BlockState place(String id, int x, int y, int z) {
		net.minecraft.resources.ResourceLocation rl = net.minecraft.resources.ResourceLocation.tryParse(id);
		net.minecraft.world.level.block.Block block = rl == null ? null : net.minecraft.core.registries.BuiltInRegistries.BLOCK.getOptional(rl).orElse(null);
		if (block == null) {
			Console.println("[place] unknown block " + id);
			return null;
		}
		net.minecraft.core.BlockPos pos = new net.minecraft.core.BlockPos(x, y, z);
		Level here = player.level();
		net.minecraft.world.phys.BlockHitResult hit = new net.minecraft.world.phys.BlockHitResult(new Vec3(x + 0.5, y, z + 0.5), net.minecraft.core.Direction.UP, pos, false);
		net.minecraft.world.item.context.BlockPlaceContext context = new net.minecraft.world.item.context.BlockPlaceContext(player, InteractionHand.MAIN_HAND, new ItemStack(block), hit);
		net.minecraft.world.InteractionResult result;
		if (block.asItem() instanceof net.minecraft.world.item.BlockItem item && item.getBlock() == block) {
			result = item.place(context);
		} else {
			net.minecraft.world.level.block.state.BlockState state = context.canPlace() ? block.getStateForPlacement(context) : null;
			result = state != null && here.setBlock(context.getClickedPos(), state, 11) ? net.minecraft.world.InteractionResult.CONSUME : net.minecraft.world.InteractionResult.FAIL;
			if (result == net.minecraft.world.InteractionResult.CONSUME)
				block.setPlacedBy(here, context.getClickedPos(), here.getBlockState(context.getClickedPos()), player, ItemStack.EMPTY);
		}
		net.minecraft.core.BlockPos at = context.getClickedPos();
		Console.println("[place] " + id + " at " + at.getX() + " " + at.getY() + " " + at.getZ() + ": " + (result.consumesAction() ? here.getBlockState(at) : "can't place there"));
		respawnDead();
		return here.getBlockState(at);
	}

	// Right-click on a block's top in Dev's level with the main-hand item, as the game does: the client's
	// MultiPlayerGameMode.useItemOn with the client player, then the server's ServerPlayerGameMode.useItemOn with the server player.
	public net.minecraft.world.InteractionResult click(int x, int y, int z) {
		net.minecraft.core.BlockPos pos = new net.minecraft.core.BlockPos(x, y, z);
		net.minecraft.world.phys.BlockHitResult hit = new net.minecraft.world.phys.BlockHitResult(new Vec3(x + 0.5, y + 1, z + 0.5), net.minecraft.core.Direction.UP, pos, false);
		net.minecraft.world.level.block.state.BlockState clicked = player.level().getBlockState(pos);
		player.inventoryMenu.broadcastChanges();
		Player client = player.connection.clientPlayer();
		useItemOn(client, client.level(), hit);
		net.minecraft.world.InteractionResult result = useItemOn(player, player.level(), hit);
		player.inventoryMenu.broadcastChanges();
		Console.println("[click] " + clicked.getBlock() + " at " + x + " " + y + " " + z + (player.getMainHandItem().isEmpty() ? "" : " with " + player.getMainHandItem().getItem()) + ": " + result);
		respawnDead();
		return result;
	}

	// The held item used on a block: the same right-click as click.
	public net.minecraft.world.InteractionResult useOn(int x, int y, int z) {
		return click(x, y, z);
	}

	// A click on slot n of the open menu (button 0 left, 1 right), as the container-click packet does it on the server's
	// menu; the changed slots and the cursor stack then reach the client's copy.
	public void slot(int n, int button) {
		net.minecraft.world.inventory.AbstractContainerMenu menu = player.containerMenu;
		if (menu == player.inventoryMenu) {
			Console.println("[slot] no menu open");
			return;
		}
		menu.clicked(n, button, net.minecraft.world.inventory.ClickType.PICKUP, player);
		menu.broadcastChanges();
		Player client = player.connection.clientPlayer();
		if (client.containerMenu.containerId == menu.containerId)
			client.containerMenu.setCarried(menu.getCarried().copy());
	}

	// One side's part of a right-click on a block: the block's useItemOn with the held item, then (main hand) its
	// useWithoutItem, unless sneaking with an item; then the held item's useOn (a creative player keeps the count).
	private static net.minecraft.world.InteractionResult useItemOn(Player p, Level lvl, net.minecraft.world.phys.BlockHitResult hit) {
		InteractionHand hand = InteractionHand.MAIN_HAND;
		ItemStack stack = p.getItemInHand(hand);
		// Posts no RightClickBlock event, and a spectator gets PASS even at a block with a menu,
		// which the game opens for spectators.
		if (p.isSpectator())
			return net.minecraft.world.InteractionResult.PASS;
		if (!p.isShiftKeyDown() || p.getMainHandItem().isEmpty() && p.getOffhandItem().isEmpty()) {
			net.minecraft.world.level.block.state.BlockState state = lvl.getBlockState(hit.getBlockPos());
			net.minecraft.world.ItemInteractionResult itemResult = state.useItemOn(stack, lvl, p, hand, hit);
			if (itemResult.consumesAction())
				return itemResult.result();
			if (itemResult == net.minecraft.world.ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
				net.minecraft.world.InteractionResult blockResult = state.useWithoutItem(lvl, p, hit);
				if (blockResult.consumesAction())
					return blockResult;
			}
		}
		if (stack.isEmpty() || p.getCooldowns().isOnCooldown(stack.getItem()))
			return net.minecraft.world.InteractionResult.PASS;
		int count = stack.getCount();
		net.minecraft.world.InteractionResult useResult = stack.useOn(new net.minecraft.world.item.context.UseOnContext(p, hand, hit));
		if (p.isCreative())
			stack.setCount(count);
		return useResult;
	}

	// n game ticks: the server (its levels, entities, players and effects, with their events), then the client side.
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			Item using = player.isUsingItem() ? player.getUseItem().getItem() : null;
			server.tickServer();
			if (using != null && !player.isUsingItem())
				Console.println("[use] done using " + using + "; in hand: " + player.getMainHandItem());
			clientLevel.tick();
			ClientView.tick();
			respawnDead();
		}
	}

	// A dead player clicks Respawn.
	private void respawnDead() {
		for (ServerPlayer p : server.getPlayerList().getPlayers().toArray(new ServerPlayer[0])) {
			if (p.isDeadOrDying()) {
				server.getPlayerList().respawn(p, false);
				Console.println("[respawn] " + p.getScoreboardName() + " respawned");
			}
		}
	}
}
