// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerPlayer (the real game can't be had here).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player implements CommandSource {
	public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode;
	public ServerGamePacketListenerImpl connection;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
	private BlockPos respawnPosition;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile, ClientInformation info) {
		super(level, level.getLevelData().getSpawnPos(), 0, profile);
		this.server = server;
		this.gameMode = new ServerPlayerGameMode(this);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	// The client side's player at the other end of the connection (null without one).
	private Player clientPlayer() {
		return connection == null ? null : connection.clientPlayer();
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public boolean setGameMode(GameType type) {
		if (!gameMode.changeGameModeForPlayer(type))
			return false;
		onUpdateAbilities();
		return true;
	}

	public boolean isCreative() {
		return gameMode.isCreative();
	}

	public void onUpdateAbilities() {
		if (connection != null)
			connection.send(new net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket(getAbilities()));
	}

	public boolean isSpectator() {
		return gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
	}

	public BlockPos getRespawnPosition() {
		return respawnPosition;
	}

	public ResourceKey<Level> getRespawnDimension() {
		return respawnDimension;
	}

	// What the player reads: chat or the action bar, printed by the console host.
	public void displayClientMessage(Component message, boolean overlay) {
		// No packet is sent: the text is printed, tagged with the name for any player but the
		// first in the list.
		int index = server.getPlayerList().getPlayers().indexOf(this);
		consolehost.Console.println((overlay ? "[actionbar" : "[chat") + (index > 0 ? " -> " + getScoreboardName() : "") + "] " + message.getString());
	}

	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, position(), getRotationVector(), serverLevel(), getPermissionLevel(), getScoreboardName(), getDisplayName(), server, this);
	}

	public int getPermissionLevel() {
		return server.getProfilePermissions(getGameProfile());
	}

	public boolean acceptsSuccess() {
		return serverLevel().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK);
	}

	public boolean acceptsFailure() {
		return true;
	}

	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ResourceKey<Level> from = level().dimension();
		teleportTo(level, x, y, z, java.util.Set.of(), yRot, xRot);
		if (connection != null)
			connection.teleport(x, y, z, yRot, xRot);
		if (from != level.dimension())
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, level.dimension()));
	}

	public void tick() {
		super.tick();
		containerMenu.broadcastChanges();
		if (!containerMenu.stillValid(this))
			closeContainer();
		Player client = clientPlayer();
		if (client != null) { // ClientboundSetHealthPacket (food, health), ClientboundUpdateAttributesPacket, the mob effect packets
			client.getFoodData().setFoodLevel(getFoodData().getFoodLevel());
			client.getFoodData().setSaturation(getFoodData().getSaturationLevel());
			for (net.minecraft.world.entity.ai.attributes.AttributeInstance a : getAttributes().getSyncableAttributes())
				client.getAttribute(a.getAttribute()).replaceFrom(a);
			client.setHealth(getHealth());
			client.getActiveEffectsMap().clear();
			for (net.minecraft.world.effect.MobEffectInstance e : getActiveEffects())
				client.getActiveEffectsMap().put(e.getEffect(), new net.minecraft.world.effect.MobEffectInstance(e));
		}
	}

	// The game's one synchronizer for the player's menus: a slot change reaches the client's menu of the same id
	// (0: the client player's inventory menu), as the set-slot packet does.
	private final net.minecraft.world.inventory.ContainerSynchronizer containerSynchronizer = (m, slot, stack) -> {
		Player client = clientPlayer();
		net.minecraft.world.inventory.AbstractContainerMenu target = m.containerId == 0 ? client.inventoryMenu : client.containerMenu;
		if (target.containerId == m.containerId)
			target.setItem(slot, 0, stack);
	};

	public void initInventoryMenu() {
		if (clientPlayer() != null)
			inventoryMenu.setSynchronizer(containerSynchronizer);
	}

	// The client hears of it (entity event 9) and finishes its own use too.
	protected void completeUsingItem() {
		if (isUsingItem() && clientPlayer() != null)
			clientPlayer().handleEntityEvent((byte) 9);
		super.completeUsingItem();
	}

	private int containerCounter;

	// NeoForge's openMenu with extra data: the server's menu from the provider, then (the open-screen packet) the client's
	// menu from its MenuType with the extra data and the screen registered for that type; broadcastChanges keeps them in step.
	public java.util.OptionalInt openMenu(net.minecraft.world.MenuProvider provider, java.util.function.Consumer<net.minecraft.network.RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		net.minecraft.world.inventory.AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return java.util.OptionalInt.empty();
		net.minecraft.network.RegistryFriendlyByteBuf extraData = new net.minecraft.network.RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer(), registryAccess());
		extraDataWriter.accept(extraData);
		containerMenu = menu;
		Player client = clientPlayer();
		if (client != null) {
			net.minecraft.world.inventory.AbstractContainerMenu clientMenu = menu.getType().create(menu.containerId, client.getInventory(), extraData);
			if (client != net.minecraft.client.Minecraft.getInstance().player || net.minecraft.client.gui.screens.MenuScreens.open(clientMenu, provider.getDisplayName()) == null)
				client.containerMenu = clientMenu;
			menu.setSynchronizer(containerSynchronizer);
		}
		return java.util.OptionalInt.of(containerCounter);
	}

	public java.util.OptionalInt openMenu(net.minecraft.world.MenuProvider provider, BlockPos pos) {
		return openMenu(provider, buf -> buf.writeBlockPos(pos));
	}

	// The close packet: the client's menu closes with its screen, then the server's (removed() runs on each side).
	public void closeContainer() {
		if (clientPlayer() instanceof net.minecraft.client.player.LocalPlayer client)
			client.clientSideCloseContainer();
		doCloseContainer();
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	protected void onDeath(DamageSource source) {
		// Only the message is handled, sent to every player; the game also applies team
		// death-message visibility, drops the inventory and updates stats and scores.
		if (level().getGameRules().getBoolean(GameRules.RULE_SHOWDEATHMESSAGES))
			server.getPlayerList().broadcastSystemMessage(source.getLocalizedDeathMessage(this), false);
	}

	public boolean isDeadOrDying() {
		return super.isDeadOrDying() || dead;
	}

	// The game's copy from the old player to the respawned one (keepEverything: back from the End).
	public void restoreFrom(ServerPlayer that, boolean keepEverything) {
		boolean keepInventory = keepEverything || level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY);
		copyAttachmentsFrom(that, registryAccess(), !keepEverything);
		if (keepEverything) {
			getAttributes().assignAllValues(that.getAttributes());
			setHealth(that.getHealth());
			getPersistentData().merge(that.getPersistentData());
			foodData = that.foodData;
		} else {
			getAttributes().assignBaseValues(that.getAttributes());
			setHealth(getMaxHealth());
			if (that.getPersistentData().contains(PERSISTED_NBT_TAG))
				getPersistentData().put(PERSISTED_NBT_TAG, that.getPersistentData().getCompound(PERSISTED_NBT_TAG).copy());
		}
		// The ender chest, recipe book and score are not carried over, and a spectator does not
		// keep the inventory as in the game.
		if (keepInventory) {
			getInventory().replaceWith(that.getInventory());
			experienceLevel = that.experienceLevel;
			totalExperience = that.totalExperience;
			experienceProgress = that.experienceProgress;
		}
		gameMode.changeGameModeForPlayer(that.gameMode.getGameModeForPlayer());
		respawnDimension = that.respawnDimension;
		respawnPosition = that.respawnPosition;
		setUUID(that.getUUID());
	}

	public void resetForRespawn() {
		super.resetForRespawn();
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		super.saveWithoutId(tag);
		// Only the game mode is added; the game also saves the previous game mode, the respawn
		// point and dimension, and more.
		tag.putString("playerGameType", gameMode.getGameModeForPlayer().getName());
		return tag;
	}

	public void load(CompoundTag tag) {
		super.load(tag);
		gameMode.changeGameModeForPlayer(GameType.byName(tag.getString("playerGameType")));
	}
}
