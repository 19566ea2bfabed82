/*
 * Lets only the world's recorded RatKing place the rat den center, and only while no den is
 * stored. The RatKing must also have IsRace 13. A plain use shows an action-bar prompt. A sneaking
 * use puts the center block one block above the given position and saves that position in the
 * world-wide map variables. Every other caller is passed to RatKingCheckProcedure.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class RatSceptreSetCenterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 13) {
			// An empty string or "None" in RatKing means no king is set yet, so the call falls
			// through to RatKingCheckProcedure.
			if (!(CreracesModVariables.MapVariables.get(world).RatKing).equals("") && !(CreracesModVariables.MapVariables.get(world).RatKing).equals("None")) {
				if ((entity.getStringUUID()).equals(CreracesModVariables.MapVariables.get(world).RatKing)) {
					// All three stored coordinates at zero is how an unset den is recorded. Any
					// nonzero coordinate sends the "already exists" message instead.
					if (CreracesModVariables.MapVariables.get(world).ratdenX == 0 && CreracesModVariables.MapVariables.get(world).ratdenY == 0
							&& CreracesModVariables.MapVariables.get(world).ratdenZ == 0) {
						// Sneaking is the confirmation, so a plain use never changes the world.
						if (!entity.isShiftKeyDown()) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Do you want to set this location as the Rat den? (Sneak + right-click to set)"), true);
						} else {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Rat den center block \u00A7aPlaced\u00A7f!"), false);
							// Flag 3 notifies neighbours and sends the change to clients. The
							// block goes at y + 1, and ratdenY below stores y + 1 so the saved
							// position matches the block.
							world.setBlock(BlockPos.containing(x, y + 1, z), CreracesModBlocks.RAT_DEN_CENTER.get().defaultBlockState(), 3);
							{
								// Each coordinate is written and synced on its own. Once all three
								// are set the den is no longer 0,0,0, so later uses get the
								// refusal message.
								CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
								_vars.ratdenX = x;
								_vars.syncData(world);
							}
							{
								CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
								_vars.ratdenY = y + 1;
								_vars.syncData(world);
							}
							{
								CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
								_vars.ratdenZ = z;
								_vars.syncData(world);
							}
						}
					} else {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("A Rat den already exists, remove that one first!"), true);
					}
				} else if (!(entity.getStringUUID()).equals(CreracesModVariables.MapVariables.get(world).RatKing)) {
					RatKingCheckProcedure.execute(world, entity);
				}
			} else {
				RatKingCheckProcedure.execute(world, entity);
			}
		} else {
			RatKingCheckProcedure.execute(world, entity);
		}
	}
}
