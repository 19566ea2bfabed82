/*
 * Re-applies race state on every player respawn, or when called directly. It first flags
 * RaceUpdate, then sends race 5 players to the pocket dimension and clears RaceAbilityKeep for
 * races 13 and 11. Finally it adjusts PassiveStacks by race. Each change is written to the player
 * variables and synced at once.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.configuration.LycanthropeCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class ForceRaceProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the null event is never read by the body.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// RaceUpdate is set on every call, before any race-specific handling.
			_vars.RaceUpdate = true;
			_vars.syncPlayerVariables(entity);
		}
		// Race 5 is matched by exact equality, and only on a server-side player.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 5) && entity instanceof ServerPlayer _ent
				&& !_ent.level().isClientSide()) {
			ResourceKey<Level> destinationType = ResourceKey
					.create(Registries.DIMENSION, ResourceLocation.parse("creraces:pocket_dimension"));
			// getLevel gives null when that dimension is not present on the server, and then
			// nothing happens.
			ServerLevel nextLevel = _ent.server.getLevel(destinationType);
			// This is skipped when the player is already in the pocket dimension, so respawning
			// there does not teleport again.
			if (nextLevel != null && entity.level().dimension() != destinationType) {
				_ent.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
				_ent.teleportTo(nextLevel, _ent.getX(), _ent.getY(), _ent.getZ(), _ent.getYRot(), _ent.getXRot());
				// The packets around the teleport resend abilities and every active effect so the
				// client's state matches after the dimension change.
				_ent.connection.send(new ClientboundPlayerAbilitiesPacket(_ent.getAbilities()));
				for (MobEffectInstance _effectinstance : _ent.getActiveEffects())
					_ent.connection.send(new ClientboundUpdateMobEffectPacket(_ent.getId(), _effectinstance, false));
				_ent.connection.send(
						new ClientboundLevelEventPacket(1032, net.minecraft.core.BlockPos.ZERO, 0, false));
			}
		}
		// Races 13.0 and 11.0 both clear RaceAbilityKeep; all other races keep theirs.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 13.0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceAbilityKeep = 0;
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 11.0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceAbilityKeep = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		//Lycan+Kitsune
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 17.0 || Math.floor(entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 10) {
			// A race whose floor is 10 halves PassiveStacks only when the lycanthrope LOSESTACKS
			// option is on. With it off, such a race keeps its stacks, because the race-17 branch
			// cannot match.
			if (Math.floor(entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 10 && LycanthropeCommonConfiguration.LOSESTACKS.get()) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveStacks = entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks / 2;
					_vars.syncPlayerVariables(entity);
				}	
			} else if(entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 17.0 && KitsuneCommonConfiguration.LOSETAIL.get()) {
				//PASSIVE LOSE TAIL
				if(entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks > 1) {
					{
						// Race 17.0 with the kitsune LOSETAIL option on loses one stack per call
						// but never drops below 1. At 1 or less, or with the option off, stacks
						// stay as they are.
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PassiveStacks = entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks - 1;
						_vars.syncPlayerVariables(entity);
					}	
					}
				
			}
		} else {
			{
				// Any race that is neither 17.0 nor has a floor of 10 gets its passive stacks
				// cleared to 0.
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveStacks = 0;
				_vars.syncPlayerVariables(entity);
			}	
		}
	}
}
