/*
 * Prints the monolith recipe to a player's chat as a heading and then three row lines, in order.
 * Each message is sent only on the server side, with false choosing chat over the action bar.
 * Entities that are not players get nothing.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MonolithRecipeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Monolith: "), false);
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(" TR: Limestone / Limestone / Limestone"), false);
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(" MR: Limestone / None / Limestone"), false);
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(" BR: Limestone / Lava Bucket / Limestone"), false);
		}
	}
}
