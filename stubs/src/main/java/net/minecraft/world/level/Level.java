// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.Level (the real game can't be had here).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

// A level: block states in a map (air elsewhere), block entities, a list of entities, its level data and game rules.
public abstract class Level implements LevelAccessor, net.neoforged.neoforge.common.extensions.ILevelExtension {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final ResourceKey<Level> dimension;
	protected final PrimaryLevelData levelData;
	private final RegistryAccess registryAccess = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
	private final DamageSources damageSources = new DamageSources(registryAccess);
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(PrimaryLevelData levelData, ResourceKey<Level> dimension, boolean isClientSide) {
		this.levelData = levelData;
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public PrimaryLevelData getLevelData() {
		return levelData;
	}

	public GameRules getGameRules() {
		return levelData.getGameRules();
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	// The server's recipes (the client gets the same ones when it joins).
	public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() {
		return net.neoforged.neoforge.server.ServerLifecycleHooks.getCurrentServer().getRecipeManager();
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public RandomSource getRandom() {
		return random;
	}

	public long getGameTime() {
		return levelData.getGameTime();
	}

	/**
	 * Decided by day time alone here, while the game uses sky darkening and is never day in
	 * fixed-time dimensions.
	 */
	public boolean isDay() {
		long t = levelData.getDayTime() % 24000;
		return t < 12542 || t > 23459;
	}

	public boolean isRaining() {
		return levelData.isRaining();
	}

	/**
	 * Skips the game's heightmap and biome precipitation checks.
	 */
	public boolean isRainingAt(BlockPos pos) {
		return isRaining() && canSeeSkyFromBelowWater(pos);
	}

	/**
	 * Always a default instance here, while the game derives it from difficulty, day time and the
	 * chunk's inhabited time.
	 */
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance();
	}

	// Blocks
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	// As LevelChunk.setBlockState: the old state's onRemove, then (if it stayed) the new state's onPlace, both on the
	// server only; the block entity of an EntityBlock is made on first ask (getBlockEntity) and goes with its block.
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// Only flag 64 is read here: there are no neighbour updates, shape updates or client sync,
		// unlike in the game.
		if (!isClientSide)
			old.onRemove(this, pos, state, (flags & 64) != 0);
		else if (!old.is(state.getBlock()))
			removeBlockEntity(pos);
		if (getBlockState(pos) != state)
			return false;
		if (!isClientSide)
			state.onPlace(this, pos, old, (flags & 64) != 0);
		if (state.hasBlockEntity() && getBlockState(pos) == state && getBlockEntity(pos) != null)
			getBlockEntity(pos).setBlockState(state);
		return true;
	}

	public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		// Drops one item of the block itself, where the game rolls the block's loot table.
		if (dropBlock && !isClientSide && state.getBlock().asItem() != net.minecraft.world.item.Items.AIR)
			addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(state.getBlock())));
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		BlockEntity be = blockEntities.get(pos);
		BlockState state = getBlockState(pos);
		if (be == null && state.getBlock() instanceof EntityBlock eb && (be = eb.newBlockEntity(pos.immutable(), state)) != null) {
			be.setLevel(this);
			blockEntities.put(pos.immutable(), be);
		}
		return be;
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity removed = blockEntities.remove(pos);
		if (removed != null)
			removed.setRemoved();
	}

	private record ScheduledTick(BlockPos pos, Block block, long time) {
	}

	private final List<ScheduledTick> blockTicks = new ArrayList<>();

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		ScheduledTick tick = new ScheduledTick(pos.immutable(), block, getGameTime() + delay);
		if (!isClientSide && blockTicks.stream().noneMatch(t -> t.pos().equals(tick.pos()) && t.block() == block))
			blockTicks.add(tick);
	}

	// The server's block ticks: scheduled ticks that are due (if their block is still there), then random ticks
	// (each randomly ticking block has randomTickSpeed chances in 4096 a tick, as a chunk section gives).
	protected void tickBlocks() {
		for (ScheduledTick t : new ArrayList<>(blockTicks)) {
			if (t.time() > getGameTime())
				continue;
			blockTicks.remove(t);
			if (getBlockState(t.pos()).is(t.block()))
				getBlockState(t.pos()).tick((net.minecraft.server.level.ServerLevel) this, t.pos(), random);
		}
		int speed = getGameRules().getInt(GameRules.RULE_RANDOMTICKING);
		for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet()))
			if (e.getValue().isRandomlyTicking() && random.nextInt(4096) < speed)
				e.getValue().randomTick((net.minecraft.server.level.ServerLevel) this, e.getKey(), random);
	}

	/**
	 * Does nothing here, while the game's server level sends the change to watching clients.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	// Entities
	public boolean addFreshEntity(Entity entity) {
		if (entities.contains(entity))
			return false;
		if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled())
			return false;
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	public Entity getEntity(UUID uuid) {
		for (Entity e : entities)
			if (e.getUUID().equals(uuid))
				return e;
		return null;
	}

	public Player getPlayerByUUID(UUID uuid) {
		for (Player p : players())
			if (p.getUUID().equals(uuid))
				return p;
		return null;
	}

	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (e != except && e.getBoundingBox().intersects(box) && predicate.test(e))
				found.add(e);
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && e.getBoundingBox().intersects(box) && predicate.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	// Sounds, particles and level events do nothing here.
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	// No world generation here: the overworld's plains (base temperature 0.8) everywhere.
	private static final net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> PLAINS = net.minecraft.core.Holder.direct(new net.minecraft.world.level.biome.Biome(0.8F));

	public net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> getBiome(BlockPos pos) {
		return PLAINS;
	}

	// A plain explosion: hurts living entities within twice the radius and, unless NONE, clears the blocks within the radius.
	public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(source, new Vec3(x, y, z), radius);
		if (isClientSide)
			return explosion;
		double reach = radius * 2;
		for (LivingEntity e : getEntitiesOfClass(LivingEntity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			// No exposure factor or knockback here, while the game scales impact by how much of
			// the entity the blast can see.
			double impact = 1 - Math.sqrt(e.distanceToSqr(x, y, z)) / reach;
			if (impact > 0)
				e.hurt(damageSources().source(DamageTypes.EXPLOSION, source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
		}
		// Clears every block in the sphere, with no drops and no blast resistance, unlike the
		// game's rays.
		if (interaction != ExplosionInteraction.NONE && (interaction != ExplosionInteraction.MOB || getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING))) {
			int r = (int) Math.ceil(radius);
			for (BlockPos p : new ArrayList<>(blocks.keySet()))
				if (Math.abs(p.getX() - x) <= r && Math.abs(p.getY() - y) <= r && Math.abs(p.getZ() - z) <= r && p.distSqr(BlockPos.containing(x, y, z)) <= radius * radius)
					destroyBlock(p, false, source);
		}
		return explosion;
	}

	/**
	 * fire is ignored here, while the game may light fire around the blast when it is true.
	 */
	public Explosion explode(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		return explode(source, x, y, z, radius, interaction);
	}

	/**
	 * The game also has TNT and TRIGGER.
	 */
	public enum ExplosionInteraction {
		NONE, BLOCK, MOB
	}
}
