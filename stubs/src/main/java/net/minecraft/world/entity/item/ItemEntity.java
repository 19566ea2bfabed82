// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.item.ItemEntity (the real game can't be had here).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Lies where it was put; a touching player picks it up on the server once the pickup delay has run out.
public class ItemEntity extends Entity {
	private static final int INFINITE_PICKUP_DELAY = 32767;
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		item = stack;
	}

	public ItemStack getItem() {
		return item;
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	public void setUnlimitedLifetime() {
	}

	public void tick() {
		super.tick();
		if (pickupDelay > 0 && pickupDelay != INFINITE_PICKUP_DELAY)
			pickupDelay--;
		if (item.isEmpty())
			discard();
	}

	public void playerTouch(Player player) {
		if (level().isClientSide() || pickupDelay > 0 || item.isEmpty())
			return;
		player.getInventory().add(item);
		if (item.isEmpty())
			discard();
	}
}
