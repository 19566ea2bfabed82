/*
 * Advances the player variable SkillSelect one step per call, within a cycle whose length is set
 * by RaceRanking, then syncs the variables and tells the player which pair of skills is now
 * active. Ranking 1 toggles between 0 and 1, ranking 2 steps 0, 1, 2 and back to 0, and ranking 3
 * steps 0 through 3 and back to 0. Each condition reads the variables afresh through
 * entity.getData, and any ranking or selection outside these cases leaves everything unchanged.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SwapSkillsProcedure {
   // Cycles the active skill pair; higher race rankings unlock more pairs.
   public static void execute(Entity entity) {
      if (entity != null) {
         // Rankings are compared as exact doubles, so a ranking of 0, 4 or a fractional value
         // matches no branch and the call does nothing.
         if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceRanking == 1.0) {
            // The else-if chain takes at most one step per call, because once SkillSelect is
            // written the later conditions are not tested in this call. At ranking 1, a
            // SkillSelect such as 2 or 3 matches neither branch and stays as it is.
            if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0.0) {
               CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
               // Values map to the pairs named in the messages in order: 0 is A1 and A2, 1 is A3
               // and A4, 2 is A5 and A6, 3 is A7 and A8.
               _vars.SkillSelect = 1.0;
               _vars.syncPlayerVariables(entity);
               if (entity instanceof Player _player) {
                  Level _level = _player.level();
                  // The message is sent only on the logical server, so a client-side call changes
                  // SkillSelect without showing any text.
                  if (!_level.isClientSide()) {
                     // Passing true puts the text on the action bar rather than in chat, and §f
                     // makes it white.
                     _player.displayClientMessage(Component.literal("§fSkills A3 & A4 Active!"), true);
                  }
               }
            } else if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1.0) {
               CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
               // With only two pairs at ranking 1, selection 1 wraps straight back to 0.
               _vars.SkillSelect = 0.0;
               _vars.syncPlayerVariables(entity);
               if (entity instanceof Player _player) {
                  Level _level = _player.level();
                  if (!_level.isClientSide()) {
                     _player.displayClientMessage(Component.literal("§fSkills A1 & A2 Active!"), true);
                  }
               }
            }
         } else if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceRanking == 2.0) {
            if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0.0) {
               CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
               _vars.SkillSelect = 1.0;
               _vars.syncPlayerVariables(entity);
               if (entity instanceof Player _player) {
                  Level _level = _player.level();
                  if (!_level.isClientSide()) {
                     _player.displayClientMessage(Component.literal("§fSkills A3 & A4 Active!"), true);
                  }
               }
            } else if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1.0) {
               CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
               // For example, SkillSelect 1 at ranking 2 becomes 2 here, and the next call reaches
               // the branch below and wraps to 0.
               _vars.SkillSelect = 2.0;
               _vars.syncPlayerVariables(entity);
               if (entity instanceof Player _player) {
                  Level _level = _player.level();
                  if (!_level.isClientSide()) {
                     _player.displayClientMessage(Component.literal("§fSkills A5 & A6 Active!"), true);
                  }
               }
            } else if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 2.0) {
               CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
               // Wrap point for ranking 2.
               _vars.SkillSelect = 0.0;
               _vars.syncPlayerVariables(entity);
               if (entity instanceof Player _player) {
                  Level _level = _player.level();
                  if (!_level.isClientSide()) {
                     _player.displayClientMessage(Component.literal("§fSkills A1 & A2 Active!"), true);
                  }
               }
            }
         } else if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceRanking == 3.0) {
            if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0.0) {
               CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
               _vars.SkillSelect = 1.0;
               _vars.syncPlayerVariables(entity);
               if (entity instanceof Player _player) {
                  Level _level = _player.level();
                  if (!_level.isClientSide()) {
                     _player.displayClientMessage(Component.literal("§fSkills A3 & A4 Active!"), true);
                  }
               }
            } else if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1.0) {
               CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
               _vars.SkillSelect = 2.0;
               _vars.syncPlayerVariables(entity);
               if (entity instanceof Player _player) {
                  Level _level = _player.level();
                  if (!_level.isClientSide()) {
                     _player.displayClientMessage(Component.literal("§fSkills A5 & A6 Active!"), true);
                  }
               }
            } else if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 2.0) {
               CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
               // Only this branch sets SkillSelect to 3.
               _vars.SkillSelect = 3.0;
               _vars.syncPlayerVariables(entity);
               if (entity instanceof Player _player) {
                  Level _level = _player.level();
                  if (!_level.isClientSide()) {
                     _player.displayClientMessage(Component.literal("§fSkills A7 & A8 Active!"), true);
                  }
               }
            } else if (((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 3.0) {
               CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
               // Selection 3 wraps to 0 and closes the cycle, so four calls starting from 0 return
               // to 0.
               _vars.SkillSelect = 0.0;
               _vars.syncPlayerVariables(entity);
               if (entity instanceof Player _player) {
                  Level _level = _player.level();
                  if (!_level.isClientSide()) {
                     _player.displayClientMessage(Component.literal("§fSkills A1 & A2 Active!"), true);
                  }
               }
            }
         }
      }
   }
}
