// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerLevel (the real game can't be had here).
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final StructureTemplateManager structureManager = new StructureTemplateManager();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, PrimaryLevelData levelData) {
		super(levelData, dimension, false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(new HashMap<>(), registryAccess());
	}

	public MinecraftServer getServer() {
		return server;
	}

	public ServerLevel getLevel() {
		return this;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	public List<ServerPlayer> players() {
		return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// No particles are sent and 0 comes back; the game sends them to each nearby player and
		// returns how many got them.
		return 0;
	}

	// The client's copy of this level (when the client is in this dimension), which gets the game's block update packets.
	private Level clientLevel() {
		Level client = net.minecraft.client.Minecraft.getInstance().level;
		return client != null && client != this && client.dimension() == dimension() ? client : null;
	}

	// The client's copy of this level gets each block change and block entity update.
	public boolean setBlock(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, int flags) {
		net.minecraft.world.level.block.state.BlockState old = getBlockState(pos);
		if (!super.setBlock(pos, state, flags))
			return false;
		Level client = clientLevel();
		if (client != null)
			client.setBlock(pos, getBlockState(pos), flags);
		if ((flags & 2) != 0)
			sendBlockUpdated(pos, old, getBlockState(pos), flags);
		return true;
	}

	public void sendBlockUpdated(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState oldState, net.minecraft.world.level.block.state.BlockState newState, int flags) {
		Level client = clientLevel();
		net.minecraft.world.level.block.entity.BlockEntity be = getBlockEntity(pos);
		if (client != null && be != null && be.getUpdatePacket() instanceof net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket packet
				&& !packet.getTag().isEmpty() && client.getBlockEntity(pos) != null)
			client.getBlockEntity(pos).loadWithComponents(packet.getTag(), client.registryAccess());
	}

	// One level tick: time, then every entity (players included) with their tick events.
	public void tick() {
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
		if (dimension() == Level.OVERWORLD) { // the other levels' DerivedLevelData ignores time updates: the time runs once a tick
			levelData.setGameTime(levelData.getGameTime() + 1);
			if (getGameRules().getBoolean(GameRules.RULE_DAYLIGHT))
				levelData.setDayTime(levelData.getDayTime() + 1);
		}
		// Only blocks and entities tick after the clock; the game's level tick also runs weather,
		// sleeping players and raids.
		tickBlocks();
		for (Entity e : getAllEntities())
			if (!e.isRemoved() && e.level() == this)
				e.runTick();
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
	}
}
