/*
 * Runs every player tick and applies a set of passives to entities whose IsRace is exactly 1. It
 * does this through one private execute method, which the tick handler and a public overload both
 * reach. In order, it grants the Cold Sweat grace effect when that option is on, then burns the
 * entity in daylight or wears down its helmet, then adjusts the Grit and dx counters, keeps night
 * vision active and strips one listed effect per tick. Last, it tops up air and pins the food
 * level at 17. Each of these steps reads and writes the shared PLAYER_VARIABLES attachment.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class IfUndeadProcedure {
	/**
	 * PlayerTickEvent.Post fires on both the logical client and the logical server, so every
	 * effect below that must only happen on the server is guarded with its own isClientSide check.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Public overload without an event, so other procedures can run the same undead logic
	 * directly.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Exact equality on the stored IsRace value, so a value such as 1.5 does not qualify here.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
			// The command runs at permission level 4 with its output suppressed, and it re-applies
			// the grace effect on every tick while the option is enabled.
			if ((CreracesCommonConfiguration.COLDSWEAT.get())) {
				// Cold Sweat compatibility: undead ignore temperature
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "effect give " + entity.getStringUUID() + " cold_sweat:grace 1000000 0 true");
				}
			}
			// The sun checks only start when the block at the entity's floored position can see
			// the sky.
			if (world.canSeeSkyFromBelowWater(BlockPos.containing(Math.floor(x), y, Math.floor(z)))) {
				// Sun damage is skipped when the head item carries any level of
				// creraces:sun_protection or the entity has the SUN_PROTECTION effect; getOrThrow
				// throws if that enchantment key is not in the registry.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("creraces:sun_protection")))) == 0 && !(entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(CreracesModMobEffects.SUN_PROTECTION))) {
					// A non-player gets null here, and null counts as neither creative nor
					// spectator, so the burn logic still applies to it.
					if (!((getEntityGameType(entity)) == GameType.CREATIVE) && !((getEntityGameType(entity)) == GameType.SPECTATOR)) {
						// Daytime, dry, and nothing that is an ArmorItem on the head: the entity
						// is set alight for 3 seconds, but only when it is not already burning, so
						// the fire is not refreshed every tick.
						if (world instanceof Level _lvl0 && (_lvl0.isDay() && (!entity.isInWaterRainOrBubble())) && !((entity instanceof LivingEntity _livEnt7 ? _livEnt7.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() instanceof ArmorItem)) {
							{
								if (!entity.isOnFire()) {
									if (!world.isClientSide()) {
										entity.igniteForSeconds(3.0F);
									}
								}
							}
						} else {
							// Same daytime and dry test, but with armor on the head: the helmet
							// takes the hit instead of the entity, and this branch does not set
							// the entity on fire.
							if (world instanceof Level _lvl2 && (_lvl2.isDay() && (!entity.isInWaterRainOrBubble())) && ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() instanceof ArmorItem)) {
								// The helmet loses 1 durability only when PassiveCooldown has run
								// out, then the cooldown is reset to the MAX_PASSIVE_CD attribute
								// value, or 0 if the entity lacks that attribute. With a cap of 0,
								// the helmet would be damaged again on the next tick.
								if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown <= 0) {
									if (world instanceof ServerLevel _level) {
										(entity instanceof LivingEntity _livingEntity ? _livingEntity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).hurtAndBreak((int) 1, _level, null, _stkprov -> {
										});
									}
									{
										Entity _ent = entity;
										double _amt = (entity instanceof LivingEntity _livEnt23 && _livEnt23.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD) ? _livEnt23.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).getValue() : 0);
										SetPassiveCooldownProcedure.execute(_ent, _amt);
									}
								}
							} else if ((entity.isInWaterRainOrBubble())) {
								// Otherwise, water, rain or a bubble column puts the fire out; at
								// night while dry, none of these branches does anything.
								if (!world.isClientSide()) {
									entity.clearFire();
								}
							}
						}
					}
				}
			}
			// A REMAINSCAP below 1 turns off the whole Grit and dx step.
			if ((UndeadCommonConfiguration.REMAINSCAP.get()) >= 1) {
				// While dx is under the cap, a Grit of 0 or less is reset to 100; a Grit of
				// exactly 0.5 raises dx by 1 instead. For example, with cap 3, dx 2 and Grit 0.5,
				// dx becomes 3, and after that neither branch fires again.
				if (((UndeadCommonConfiguration.REMAINSCAP.get()) > ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Grit <= 0)) {
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Grit = 100;
						_vars.syncPlayerVariables(entity);
					}
				} else if (((UndeadCommonConfiguration.REMAINSCAP.get()) > ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Grit == 0.5)) {
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.dx = ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx + 1);
						_vars.syncPlayerVariables(entity);
					}
				}
			}
			// Night vision is added with a duration of 1000000 ticks and no particles, and only
			// when it is missing, so it is not re-applied every tick.
			if (!(entity instanceof LivingEntity _livEnt35 && _livEnt35.hasEffect(MobEffects.NIGHT_VISION))) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 1000000, 0, false, false));
				}
			}
			// Only one effect is removed per tick, in this priority order: poison, hunger, instant
			// health, regeneration. An entity with both poison and hunger loses poison on this
			// tick and hunger on the next.
			if (entity instanceof LivingEntity _livEnt45 && _livEnt45.hasEffect(MobEffects.POISON)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.POISON);
			} else if (entity instanceof LivingEntity _livEnt50 && _livEnt50.hasEffect(MobEffects.HUNGER)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.HUNGER);
			} else if (entity instanceof LivingEntity _livEnt55 && _livEnt55.hasEffect(MobEffects.HEAL)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.HEAL);
			} else {
				if (entity instanceof LivingEntity _livEnt62 && _livEnt62.hasEffect(MobEffects.REGENERATION)) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(MobEffects.REGENERATION);
				}
			}
			// Air is raised back to 300 whenever it is lower, so drowning damage never builds up.
			if ((entity.getAirSupply()) < 300) {
				entity.setAirSupply(300);
			}
			// A non-player reads as food level 0, which fails the test, but both setters are
			// skipped for it. For a player, any change from 17 snaps the food level back to 17 and
			// clears saturation.
			if (!((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 17)) {
				if (entity instanceof Player _player) {
					_player.getFoodData().setFoodLevel(17);
				}
				if (entity instanceof Player _player) {
					_player.getFoodData().setSaturation(0);
				}
			}
		}
	}

	/**
	 * Returns the game mode from the server-side player object, or on the client from the tab-list
	 * PlayerInfo. It returns null for non-players and for a client player with no PlayerInfo
	 * entry.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			PlayerInfo _playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (_playerInfo != null)
				return _playerInfo.getGameMode();
		}
		return null;
	}
}
