// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerPlayerGameMode (the real game can't be had here).
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType getGameModeForPlayer() {
		return gameModeForPlayer;
	}

	public boolean changeGameModeForPlayer(GameType type) {
		if (type == gameModeForPlayer)
			return false;
		gameModeForPlayer = type;
		var a = player.getAbilities();
		// Spectators aren't set flying and mayBuild is untouched here; the game sets both and
		// syncs the abilities.
		a.mayfly = a.invulnerable = type == GameType.CREATIVE || type == GameType.SPECTATOR;
		a.instabuild = type == GameType.CREATIVE;
		if (!a.mayfly)
			a.flying = false;
		return true;
	}

	public boolean isCreative() {
		return gameModeForPlayer.isCreative();
	}

	// The server's side of a right-click with an item (the use-item packet).
	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (gameModeForPlayer == GameType.SPECTATOR || player.getCooldowns().isOnCooldown(stack.getItem()))
			return InteractionResult.PASS;
		net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickItem event = net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickItem(player, hand));
		if (event.isCanceled())
			return event.getCancellationResult();
		int count = stack.getCount();
		int damage = stack.getDamageValue();
		InteractionResultHolder<ItemStack> holder = stack.use(level, player, hand);
		ItemStack result = holder.getObject();
		if (result == stack && result.getCount() == count && result.getUseDuration(player) <= 0 && result.getDamageValue() == damage)
			return holder.getResult();
		if (holder.getResult() == InteractionResult.FAIL && result.getUseDuration(player) > 0 && !player.isUsingItem())
			return holder.getResult();
		if (stack != result)
			player.setItemInHand(hand, result);
		// A creative player's stack keeps any used-up count or damage here; the game restores both
		// afterwards.
		if (result.isEmpty())
			player.setItemInHand(hand, ItemStack.EMPTY);
		return holder.getResult();
	}
}
