// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.Entity (the real game can't be had here).
package net.minecraft.world.entity;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public abstract class Entity extends AttachmentHolder {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	protected final RandomSource random = RandomSource.create();
	public int tickCount;
	public int invulnerableTime;
	public boolean hurtMarked;
	private RemovalReason removalReason;
	private CompoundTag persistentData;
	private Component customName;
	private boolean noGravity, invulnerable, shiftKeyDown, onGround = true, inWater;
	private int remainingFireTicks, airSupply = 300;
	private Entity vehicle;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public net.minecraft.core.RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, getEyeY(), z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public BlockPos getOnPos() {
		return BlockPos.containing(x, y - 0.2, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(Vec3 v) {
		setPos(v.x, v.y, v.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
	}

	public void moveTo(Vec3 v) {
		setPos(v);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	/**
	 * The relative set is ignored here, unlike the game, which treats the flagged coordinates and
	 * angles as offsets; this stub also moves this same object into the new level.
	 */
	public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
		if (level != this.level) {
			this.level.removeEntity(this);
			this.level = level;
			level.addFreshEntity(this);
		}
		moveTo(x, y, z, yRot, xRot);
		return true;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	public Direction getDirection() {
		return Direction.fromYRot(yRot);
	}

	public Vec3 getLookAngle() {
		return getViewVector(1f);
	}

	/**
	 * partialTick is ignored here, while the game interpolates between the previous and current
	 * rotation by it.
	 */
	public Vec3 getViewVector(float partialTick) {
		float pitch = xRot * Mth.DEG_TO_RAD, yaw = -yRot * Mth.DEG_TO_RAD;
		return new Vec3(Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch), Mth.cos(yaw) * Mth.cos(pitch));
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 v) {
		deltaMovement = v;
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(deltaMovement.add(x, y, z));
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85f;
	}

	public AABB getBoundingBox() {
		float w = getBbWidth() / 2;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public double distanceToSqr(double px, double py, double pz) {
		return position().distanceToSqr(px, py, pz);
	}

	public double distanceToSqr(Vec3 v) {
		return position().distanceToSqr(v);
	}

	public double distanceToSqr(Entity e) {
		return distanceToSqr(e.position());
	}

	public float distanceTo(Entity e) {
		return (float) Math.sqrt(distanceToSqr(e));
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public Component getName() {
		return customName != null ? customName : type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(CommandSource.NULL, position(), getRotationVector(), level instanceof ServerLevel sl ? sl : null, 0, getName().getString(), getDisplayName(), getServer(), this);
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean down) {
		shiftKeyDown = down;
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean fireImmune() {
		return type.fireImmune();
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0 && !fireImmune();
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public void clearFire() {
		remainingFireTicks = 0;
	}

	/**
	 * Only the water flag counts here; the game also counts bubble columns.
	 */
	public boolean isInWaterOrBubble() {
		return inWater;
	}

	public boolean isInWaterOrRain() {
		return inWater || level.isRainingAt(blockPosition());
	}

	public boolean isInWaterRainOrBubble() {
		return isInWaterOrRain();
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	/**
	 * Always succeeds and only records the vehicle, unlike the game, which checks whether the
	 * entity can ride and adds it to the vehicle's passenger list.
	 */
	public boolean startRiding(Entity e) {
		vehicle = e;
		return true;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean v) {
		noGravity = v;
	}

	/**
	 * Empty body: silence is not stored, unlike the game, which keeps it in synched entity data.
	 */
	public void setSilent(boolean v) {
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean v) {
		invulnerable = v;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int air) {
		airSupply = air;
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean isAlive() {
		return removalReason == null;
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		removalReason = reason;
		if (level != null)
			level.removeEntity(this);
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void kill() {
		remove(RemovalReason.KILLED);
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean isAlliedTo(Entity other) {
		return false;
	}

	public void tick() {
		baseTick();
		if (level != null)
			checkInsideBlocks();
	}

	// The part of the tick every entity shares (the mod's entities hook it): in water when the block at its feet is water;
	// water and rain put fire out; a burning entity takes the game's on-fire damage once a second unless it is fire-immune.
	public void baseTick() {
		tickCount++;
		inWater = level.getBlockState(blockPosition()).is(net.minecraft.world.level.block.Blocks.WATER);
		if (isInWaterOrRain())
			clearFire();
		if (remainingFireTicks > 0 && remainingFireTicks-- % 20 == 0 && !fireImmune() && !level.isClientSide())
			hurt(level.damageSources().onFire(), 1);
	}

	public void playerTouch(Player player) {
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public Entity getFirstPassenger() {
		for (Entity e : level.getAllEntities())
			if (e.getVehicle() == this)
				return e;
		return null;
	}

	// The blocks the entity's box is in get entityInside; the block it stands on gets stepOn (the game does both as it moves).
	protected void checkInsideBlocks() {
		AABB box = getBoundingBox();
		for (int bx = Mth.floor(box.minX + 1.0E-7); bx <= Mth.floor(box.maxX - 1.0E-7); bx++)
			for (int by = Mth.floor(box.minY + 1.0E-7); by <= Mth.floor(box.maxY - 1.0E-7); by++)
				for (int bz = Mth.floor(box.minZ + 1.0E-7); bz <= Mth.floor(box.maxZ - 1.0E-7); bz++) {
					BlockPos p = new BlockPos(bx, by, bz);
					if (!level.getBlockState(p).isAir() && !isRemoved())
						level.getBlockState(p).entityInside(level, p, this);
				}
		BlockPos on = getOnPos();
		if (onGround() && !level.getBlockState(on).isAir() && !isRemoved())
			level.getBlockState(on).getBlock().stepOn(level, on, level.getBlockState(on), this);
	}

	// One game tick: the NeoForge EntityTickEvent around the entity's own tick.
	public final void runTick() {
		if (NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(this)).isCanceled())
			return;
		tick();
		NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(this));
	}

	// The stand-in respawns a player in place: its entity state starts afresh (see PlayerList.respawn).
	protected void resetForRespawn() {
		clearAttachments();
		persistentData = null;
		remainingFireTicks = 0;
		removalReason = null;
		deltaMovement = Vec3.ZERO;
	}

	/**
	 * Writes UUID as a string and X, Y, Z as single doubles, where the game writes an int-array
	 * UUID and Pos, Motion and Rotation lists; load reads only this layout.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.putString("UUID", getStringUUID());
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		if (persistentData != null)
			tag.put("NeoForgeData", persistentData.copy());
		tag.put(ATTACHMENTS_NBT_KEY, serializeAttachments(level.registryAccess()));
		return tag;
	}

	public void load(CompoundTag tag) {
		uuid = UUID.fromString(tag.getString("UUID"));
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		if (tag.contains("NeoForgeData"))
			persistentData = tag.getCompound("NeoForgeData").copy();
		deserializeAttachments(level.registryAccess(), tag.getCompound(ATTACHMENTS_NBT_KEY));
	}

	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED;
	}
}
