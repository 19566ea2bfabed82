/*
 * Adds race-15 melee effects to incoming damage, once RaceTeamEnemyReturnProcedure returns true
 * for the attacker and victim. If the attacker's ability toggle is 0 and its passive cooldown has
 * run out, the victim is marked with MAUL. If the toggle is 1, the victim is stunned, an offhand
 * shield is put on cooldown, smoke and an anvil sound play, and the toggle is set back to 0. The
 * damage event itself is never cancelled or changed.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class TrollApplyMaulProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Damage with no attacking entity, such as a fall, has no race data to read, so it is
		// ignored.
		if (entity == null || sourceentity == null)
			return;
		if (RaceTeamEnemyReturnProcedure.execute(sourceentity, entity)) {
			// MAUL lasts 100 ticks, about 5 seconds, at amplifier 0 with its particles hidden.
			// Effects are added on the server side only.
			if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 15 && (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 0 && (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown <= 0) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.MAUL, 100, 0, false, false));
			}
			// The checks for toggle 0 and toggle 1 make the two branches exclusive for one hit.
			// Because the toggle is reset to 0 at the end, the next hit falls back to the MAUL
			// branch.
			if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 15 && (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 1) {
				// Only a shield in the offhand counts. Item cooldowns apply per item type, so
				// every shield of that type in the player's inventory is blocked for 100 ticks.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof ShieldItem) {
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem(), 100);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.STUNNED, 60, 0, false, false));
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SMOKE, entity.getX(), entity.getY(), entity.getZ(), 20, 0.01, 0.01, 0.01, 0.1);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The sound plays at the victim's position. On the server it goes to
						// nearby players with no one excluded; on a client it only plays locally.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.hit")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.hit")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					// Clearing and syncing the toggle spends the armed ability, so one toggle
					// gives exactly one stunning hit.
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityToggle = 0;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		}
	}
}
