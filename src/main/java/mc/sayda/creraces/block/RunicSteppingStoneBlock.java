/*
 * Defines the ritual stone at the centre of the runic ritual, with a RunicSteppingStoneBlockEntity
 * at each position. A server-side click checks the ritual setup through
 * RunicRitualValidCheckProcedure, then plays the visuals and acts on the clicking player as
 * RitualMode says. The reset is done by running the racereset command as the server, so any
 * command-side checks and effects apply as usual.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.RunicSteppingStoneBlockEntity;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.procedures.MakeHumanProcedure;
import mc.sayda.creraces.procedures.RunicRitualValidCheckProcedure;
import mc.sayda.creraces.procedures.RunicRitualVisualsProcedure;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class RunicSteppingStoneBlock extends Block implements EntityBlock {
	public RunicSteppingStoneBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(3f, 6f));
	}

	// Runs the ritual when the enhancer ring around the stone is complete and fuelled, then applies RitualMode to the player
	// who started it: 1 makes them Human after their race is reset, 2 resets their race as /racereset does (0 disables it)
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Any mode above zero runs the ritual. A value such as 3 matches neither 1 nor 2 and gets
		// the reset only.
		if (world instanceof ServerLevel _level && CreracesCommonConfiguration.RITUALMODE.get() > 0
				&& RunicRitualValidCheckProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ())) {
			// Visuals run before the player is changed, so they play even if the command below
			// fails.
			RunicRitualVisualsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
			// Runs at permission level 4 from the stone's position with output suppressed, so the
			// player sees no command feedback. The player is named by UUID string, which stays
			// unique when names repeat.
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(pos.getX(), pos.getY(), pos.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"racereset " + entity.getStringUUID());
			// Runs after the command returns, so MakeHumanProcedure acts on the already reset
			// player.
			if (CreracesCommonConfiguration.RITUALMODE.get() == 1)
				MakeHumanProcedure.execute(world, entity);
		}
		// Success is returned even when the ritual did not run, so a failed attempt gives no
		// fallback action.
		return InteractionResult.SUCCESS;
	}

	/**
	 * The game calls this for each placed stone; any per-position state lives in the returned
	 * entity.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new RunicSteppingStoneBlockEntity(pos, state);
	}
}
