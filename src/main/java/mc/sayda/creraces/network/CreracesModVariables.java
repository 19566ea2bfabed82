/*
 * Holds the mod's two kinds of persistent state and keeps clients in step with the server.
 * Per-player values live in a PlayerVariables attachment that is copied across death. It is sent
 * to its owner on login, respawn and dimension change, and whenever code calls
 * syncPlayerVariables. World-wide values live in MapVariables saved data stored with the
 * overworld. The server sends them to each player on login and to all players through syncData,
 * and each client keeps them in one static instance. Both sync packets carry NBT snapshots, which
 * the client copies into its existing objects on the game thread.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import mc.sayda.creraces.CreracesMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, CreracesMod.MODID);
	/**
	 * serializable saves the attachment with the player through serializeNBT and deserializeNBT,
	 * and a player without saved data starts from the field defaults. copyOnDeath carries the
	 * values over to the respawned player.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		CreracesMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * No bus is named here, so these handlers listen on the game event bus rather than the mod bus
	 * used by the outer class.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only server players are synced; the other two handlers below repeat the same push
			// for respawn and dimension change.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// On a server level this resolves to the overworld copy whatever dimension the
				// player joins in. The player is then sent the whole map data, replacing the
				// default clientSide values.
				SavedData mapdata = MapVariables.get(event.getEntity().level());
				if (mapdata != null)
					PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	/**
	 * World-wide values shared by every dimension, because get always reads the overworld's data
	 * storage on the server. Code that changes a field should call syncData afterwards, which both
	 * marks the data for saving and broadcasts it.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "creraces_mapvars";
		public boolean AllowA1 = true;
		public boolean AllowA2 = true;
		public String RatKing = "";
		public double ratdenX = 0;
		public double ratdenY = 0;
		public double ratdenZ = 0;
		public double TotalPockets = 0;
		public double TotalGates = 0;
		public double runicCode = 0;

		/**
		 * Loading path used by the factory in get: builds a fresh instance and fills it from the
		 * saved tag.
		 */
		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		/**
		 * Missing keys read as NBT defaults (false, empty string, 0) rather than the field
		 * initialisers. For example, a tag without AllowA1 loads it as false, though a new
		 * instance starts with true.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			AllowA1 = nbt.getBoolean("AllowA1");
			AllowA2 = nbt.getBoolean("AllowA2");
			RatKing = nbt.getString("RatKing");
			ratdenX = nbt.getDouble("ratdenX");
			ratdenY = nbt.getDouble("ratdenY");
			ratdenZ = nbt.getDouble("ratdenZ");
			TotalPockets = nbt.getDouble("TotalPockets");
			TotalGates = nbt.getDouble("TotalGates");
			runicCode = nbt.getDouble("runicCode");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putBoolean("AllowA1", AllowA1);
			nbt.putBoolean("AllowA2", AllowA2);
			nbt.putString("RatKing", RatKing);
			nbt.putDouble("ratdenX", ratdenX);
			nbt.putDouble("ratdenY", ratdenY);
			nbt.putDouble("ratdenZ", ratdenZ);
			nbt.putDouble("TotalPockets", TotalPockets);
			nbt.putDouble("TotalGates", TotalGates);
			nbt.putDouble("runicCode", runicCode);
			return nbt;
		}

		/**
		 * setDirty makes the data storage write this instance at the next save. The broadcast only
		 * happens from a server Level, so on the client this call sends nothing.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
			if (world instanceof Level && !world.isClientSide())
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, this));
		}

		/**
		 * The one client-side copy, shared by every client level; handleData overwrites its fields
		 * in place, so a reference taken from get keeps seeing updates.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Any server-side accessor, in any dimension, resolves to the overworld storage under
			// DATA_NAME. computeIfAbsent creates an instance with the field defaults when none is
			// saved yet.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				// Client-side accessors get the synced static copy rather than saved data.
				return clientSide;
			}
		}
	}

	/**
	 * dataType names the target object; only 0, the MapVariables, is acted on by handleData.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(CreracesMod.MODID, "saved_data_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			// Data that is present travels as the tag produced by save.
			if (message.data != null)
				buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			int dataType = buffer.readInt();
			CompoundTag nbt = buffer.readNbt();
			SavedData data = null;
			// The decoder always rebuilds the tag as a MapVariables, whatever dataType says.
			if (nbt != null) {
				data = new MapVariables();
				((MapVariables) data).read(nbt, buffer.registryAccess());
			}
			return new SavedDataSyncMessage(dataType, data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Only messages bound for the client that carry data are applied.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					if (message.dataType == 0)
						MapVariables.clientSide.read(message.data.save(new CompoundTag(), context.player().registryAccess()), context.player().registryAccess());
				}).exceptionally(e -> {
					// Any exception while applying the data disconnects the client and shows the
					// exception's message.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * Per-player values attached to each player. Other code changes the public fields directly and
	 * then calls syncPlayerVariables to update the owner's client. Each field must appear in both
	 * serializeNBT and deserializeNBT under the same key, or it is lost on save and on sync.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double IsRace = 0;
		public double Faction = 0;
		public double ResourceBar = 0;
		public double RaceRanking = 0;
		public double RaceAbilityToggle = 0;
		public double RaceAbilityKeep = 0;
		public double SkillSelect = 0;
		public double SkillPoints = 0;
		public double Coins = 0;
		public double Karma = 0;
		public double ItemStacks = 0;
		public double Soul = 0;
		/**
		 * Size is the only numeric field that starts at something other than 0.
		 */
		public double Size = 1;
		public double Mana = 0;
		public double Rage = 0;
		public double Energy = 0;
		public double Grit = 0;
		public double PassiveCooldown = 0;
		public double PassiveStacks = 0;
		public double UltimateCooldown = 0;
		public double UltimateCooldown2 = 0;
		public double AD = 0;
		public double AP = 0;
		public double AH = 0;
		public double px = 0;
		public double py = 0;
		public double pz = 0;
		public double PocketSize = 0;
		public double dx = 0;
		public double dy = 0;
		public double dz = 0;
		public double gState = 0;
		public double raceStyleState = 0;
		public double raceStyleState2 = 0;
		public double TempValue1 = 0;
		public double TempValue2 = 0;
		public double TempValue3 = 0;
		public double TempValue4 = 0;
		public boolean HasChoosenRace = false;
		public boolean HasChoosenSubRace = false;
		public boolean HasPocket = false;
		public boolean HumanCheck = false;
		public boolean RaceUpdate = false;
		/**
		 * ShowRaceOverlay and UseHints are the only flags that start as true.
		 */
		public boolean ShowRaceOverlay = true;
		public boolean UseHints = true;
		public boolean ButtonPos = false;
		public String RaceString = "";
		public String raceStyle = "";
		public String raceTeam = "";

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("IsRace", IsRace);
			nbt.putDouble("Faction", Faction);
			nbt.putDouble("ResourceBar", ResourceBar);
			nbt.putDouble("RaceRanking", RaceRanking);
			nbt.putDouble("RaceAbilityToggle", RaceAbilityToggle);
			nbt.putDouble("RaceAbilityKeep", RaceAbilityKeep);
			nbt.putDouble("SkillSelect", SkillSelect);
			nbt.putDouble("SkillPoints", SkillPoints);
			nbt.putDouble("Coins", Coins);
			nbt.putDouble("Karma", Karma);
			nbt.putDouble("ItemStacks", ItemStacks);
			nbt.putDouble("Soul", Soul);
			nbt.putDouble("Size", Size);
			nbt.putDouble("Mana", Mana);
			nbt.putDouble("Rage", Rage);
			nbt.putDouble("Energy", Energy);
			nbt.putDouble("Grit", Grit);
			nbt.putDouble("PassiveCooldown", PassiveCooldown);
			nbt.putDouble("PassiveStacks", PassiveStacks);
			nbt.putDouble("UltimateCooldown", UltimateCooldown);
			nbt.putDouble("UltimateCooldown2", UltimateCooldown2);
			nbt.putDouble("AD", AD);
			nbt.putDouble("AP", AP);
			nbt.putDouble("AH", AH);
			nbt.putDouble("px", px);
			nbt.putDouble("py", py);
			nbt.putDouble("pz", pz);
			nbt.putDouble("PocketSize", PocketSize);
			nbt.putDouble("dx", dx);
			nbt.putDouble("dy", dy);
			nbt.putDouble("dz", dz);
			nbt.putDouble("gState", gState);
			nbt.putDouble("raceStyleState", raceStyleState);
			nbt.putDouble("raceStyleState2", raceStyleState2);
			nbt.putDouble("TempValue1", TempValue1);
			nbt.putDouble("TempValue2", TempValue2);
			nbt.putDouble("TempValue3", TempValue3);
			nbt.putDouble("TempValue4", TempValue4);
			nbt.putBoolean("HasChoosenRace", HasChoosenRace);
			nbt.putBoolean("HasChoosenSubRace", HasChoosenSubRace);
			nbt.putBoolean("HasPocket", HasPocket);
			nbt.putBoolean("HumanCheck", HumanCheck);
			nbt.putBoolean("RaceUpdate", RaceUpdate);
			nbt.putBoolean("ShowRaceOverlay", ShowRaceOverlay);
			nbt.putBoolean("UseHints", UseHints);
			nbt.putBoolean("ButtonPos", ButtonPos);
			nbt.putString("RaceString", RaceString);
			nbt.putString("raceStyle", raceStyle);
			nbt.putString("raceTeam", raceTeam);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			IsRace = nbt.getDouble("IsRace");
			Faction = nbt.getDouble("Faction");
			ResourceBar = nbt.getDouble("ResourceBar");
			RaceRanking = nbt.getDouble("RaceRanking");
			RaceAbilityToggle = nbt.getDouble("RaceAbilityToggle");
			RaceAbilityKeep = nbt.getDouble("RaceAbilityKeep");
			SkillSelect = nbt.getDouble("SkillSelect");
			SkillPoints = nbt.getDouble("SkillPoints");
			Coins = nbt.getDouble("Coins");
			Karma = nbt.getDouble("Karma");
			ItemStacks = nbt.getDouble("ItemStacks");
			Soul = nbt.getDouble("Soul");
			Size = nbt.getDouble("Size");
			Mana = nbt.getDouble("Mana");
			Rage = nbt.getDouble("Rage");
			Energy = nbt.getDouble("Energy");
			Grit = nbt.getDouble("Grit");
			PassiveCooldown = nbt.getDouble("PassiveCooldown");
			PassiveStacks = nbt.getDouble("PassiveStacks");
			UltimateCooldown = nbt.getDouble("UltimateCooldown");
			UltimateCooldown2 = nbt.getDouble("UltimateCooldown2");
			AD = nbt.getDouble("AD");
			AP = nbt.getDouble("AP");
			AH = nbt.getDouble("AH");
			px = nbt.getDouble("px");
			py = nbt.getDouble("py");
			pz = nbt.getDouble("pz");
			PocketSize = nbt.getDouble("PocketSize");
			dx = nbt.getDouble("dx");
			dy = nbt.getDouble("dy");
			dz = nbt.getDouble("dz");
			gState = nbt.getDouble("gState");
			raceStyleState = nbt.getDouble("raceStyleState");
			raceStyleState2 = nbt.getDouble("raceStyleState2");
			TempValue1 = nbt.getDouble("TempValue1");
			TempValue2 = nbt.getDouble("TempValue2");
			TempValue3 = nbt.getDouble("TempValue3");
			TempValue4 = nbt.getDouble("TempValue4");
			HasChoosenRace = nbt.getBoolean("HasChoosenRace");
			HasChoosenSubRace = nbt.getBoolean("HasChoosenSubRace");
			HasPocket = nbt.getBoolean("HasPocket");
			HumanCheck = nbt.getBoolean("HumanCheck");
			RaceUpdate = nbt.getBoolean("RaceUpdate");
			ShowRaceOverlay = nbt.getBoolean("ShowRaceOverlay");
			UseHints = nbt.getBoolean("UseHints");
			ButtonPos = nbt.getBoolean("ButtonPos");
			RaceString = nbt.getString("RaceString");
			raceStyle = nbt.getString("raceStyle");
			raceTeam = nbt.getString("raceTeam");
		}

		/**
		 * Sends only to the owning server player, so a call with a client-side player does
		 * nothing. The packet carries a snapshot of every field at the time of the call.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries a whole PlayerVariables snapshot from server to client as one NBT tag.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(CreracesMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec
				.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
					// The decoder fills a new detached PlayerVariables; handleData later copies it
					// into the player's real attachment.
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Copies the snapshot through NBT into the client player's existing attachment,
				// replacing every field with the server's values. Any exception disconnects the
				// client with its message.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
