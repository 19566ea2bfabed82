// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.player.PlayerInteractEvent (the real NeoForge can't be had here).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;

	protected PlayerInteractEvent(Player player, InteractionHand hand) {
		super(player);
		this.hand = hand;
	}

	public InteractionHand getHand() {
		return hand;
	}

	public ItemStack getItemStack() {
		return getEntity().getItemInHand(hand);
	}

	public Level getLevel() {
		return getEntity().level();
	}

	// Fired (both sides) when a player right-clicks with an item, before Item.use; cancelling skips the use.
	public static class RightClickItem extends PlayerInteractEvent implements ICancellableEvent {
		private InteractionResult cancellationResult = InteractionResult.PASS;

		public RightClickItem(Player player, InteractionHand hand) {
			super(player, hand);
		}

		public InteractionResult getCancellationResult() {
			return cancellationResult;
		}
	}

	// Fired (both sides) when a player right-clicks an entity, before Entity.interact; cancelling skips the interaction.
	public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
		private final Entity target;
		private InteractionResult cancellationResult = InteractionResult.PASS;

		public EntityInteract(Player player, InteractionHand hand, Entity target) {
			super(player, hand);
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}

		public InteractionResult getCancellationResult() {
			return cancellationResult;
		}
	}
}
