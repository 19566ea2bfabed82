/*
 * Prints a separator line and the entity's display name to chat, then zeroes its passive and A1 to
 * A4 cooldowns through the Set*Cooldown procedures. It then fills Rage, Mana, Energy and Grit from
 * the matching max attributes and reports the refill. Each resource is written and synced on its
 * own, and the variables are read again between steps.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TestProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         if (entity instanceof Player _player) {
            Level _level = _player.level();
            if (!_level.isClientSide()) {
               // These messages pass false, so they go to chat instead of the action bar, and they
               // are shown only on the server side.
               _player.displayClientMessage(Component.literal("--"), false);
            }
         }

         if (entity instanceof Player _player) {
            Level _level = _player.level();
            if (!_level.isClientSide()) {
               _player.displayClientMessage(Component.literal("IsEntity: " + String.valueOf(entity.getDisplayName().getString())), false);
            }
         }

         // Cooldowns are reset before the resources are refilled, and this happens for any entity
         // type, not only players.
         SetPassiveCooldownProcedure.execute(entity, 0.0);
         SetA1CooldownProcedure.execute(entity, 0.0);
         SetA2CooldownProcedure.execute(entity, 0.0);
         SetA3CooldownProcedure.execute(entity, 0.0);
         SetA4CooldownProcedure.execute(entity, 0.0);
         CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
         // If the entity is not living or lacks the max rage attribute, rage is set to 0 rather
         // than left unchanged.
         _vars.Rage = entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_RAGE) ? _livEnt3.getAttribute(CreracesModAttributes.MAX_RACE_RAGE).getValue() : (double)0.0F;
         _vars.syncPlayerVariables(entity);
         _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
         // Mana alone adds three per AP point on top of its attribute, so max mana 100 with AP 5
         // gives 100 + 5 × 3 = 115.
         _vars.Mana = (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_MANA) ? _livEnt4.getAttribute(CreracesModAttributes.MAX_RACE_MANA).getValue() : (double)0.0F) + ((CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * (double)3.0F;
         _vars.syncPlayerVariables(entity);
         _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
         _vars.Energy = entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_ENERGY) ? _livEnt5.getAttribute(CreracesModAttributes.MAX_RACE_ENERGY).getValue() : (double)0.0F;
         _vars.syncPlayerVariables(entity);
         _vars = (CreracesModVariables.PlayerVariables)entity.getData(CreracesModVariables.PLAYER_VARIABLES);
         _vars.Grit = entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_GRIT) ? _livEnt6.getAttribute(CreracesModAttributes.MAX_RACE_GRIT).getValue() : (double)0.0F;
         _vars.syncPlayerVariables(entity);
         if (entity instanceof Player _player) {
            Level _level = _player.level();
            if (!_level.isClientSide()) {
               // This confirmation is sent only after all four resources have been written and
               // synced.
               _player.displayClientMessage(Component.literal("Resources: Refilled!"), false);
            }
         }

      }
   }
}
