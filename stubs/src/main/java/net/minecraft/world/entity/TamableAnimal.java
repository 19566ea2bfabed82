// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.TamableAnimal (the real game can't be had here).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private UUID ownerUUID;
	private boolean tame, orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean isTame() {
		return tame;
	}

	public void setTame(boolean tame, boolean applyTamingSideEffects) {
		// Only the flag is set here and applyTamingSideEffects is ignored, whereas the game runs
		// the taming side effects when both arguments are true.
		this.tame = tame;
	}

	public void tame(Player player) {
		setTame(true, true);
		setOwnerUUID(player.getUUID());
	}

	public void setOwnerUUID(UUID uuid) {
		ownerUUID = uuid;
	}

	public LivingEntity getOwner() {
		if (ownerUUID == null)
			return null;
		Player player = level().getPlayerByUUID(ownerUUID);
		return player != null ? player : level().getEntity(ownerUUID) instanceof LivingEntity e ? e : null;
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return entity == getOwner();
	}

	public boolean isOrderedToSit() {
		return orderedToSit;
	}

	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		return true;
	}

	public boolean isAlliedTo(Entity entity) {
		if (isTame()) {
			LivingEntity owner = getOwner();
			if (entity == owner)
				return true;
			if (owner != null)
				return owner.isAlliedTo(entity);
		}
		return super.isAlliedTo(entity);
	}

	public boolean unableToMoveToOwner() {
		return isOrderedToSit() || isPassenger() || getOwner() != null && getOwner().isSpectator();
	}

	public boolean shouldTryTeleportToOwner() {
		LivingEntity owner = getOwner();
		return owner != null && distanceToSqr(owner) >= 144.0;
	}

	// Lands 2 to 3 blocks from the owner on a random side (no block checks: the stand-in has no collisions).
	public void tryToTeleportToOwner() {
		LivingEntity owner = getOwner();
		if (owner == null)
			return;
		double angle = random.nextDouble() * Math.PI * 2, distance = 2 + random.nextDouble();
		moveTo(owner.getX() + Math.cos(angle) * distance, owner.getY(), owner.getZ() + Math.sin(angle) * distance, getYRot(), getXRot());
		navigation.stop();
	}
}
