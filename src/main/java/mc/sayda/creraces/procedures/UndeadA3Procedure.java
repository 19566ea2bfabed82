/*
 * Casts the third ability or, while sneaking, picks which spell it uses. A cast needs at least one
 * soul in PassiveStacks. It scans a cube around the given point for the caster's own undead
 * summons that share its raceTeam and are not in mode 2. It plays a sound for each one and passes
 * them to UndeadA3LogicProcedure, narrowed by the powder tag on the off-hand item. Each cast then
 * spends one soul and starts the cooldown from the MAX_A3_CD attribute. Sneaking instead steps
 * RaceAbilityKeep through 0, 1, 2, 3 and back to 0.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UndeadA3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Sneaking is tested in both branches, so a sneak always reaches the spell selector, even
		// with souls available. A stack count of 0.5 fails the >= 1 test and falls through to the
		// not-enough message.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks >= 1 && !entity.isShiftKeyDown()) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// Inflating a zero-size box by 32 gives a cube reaching 32 blocks each way from
				// the point. Sorting by squared distance hands summons to the logic nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A summon qualifies only if it is tamed by this caster, its type is in the
					// undead_summon tag, its raceTeam string equals the caster's, and its stored
					// mode value is not 2.
					if (entityiterator instanceof TamableAnimal _entity && (entity instanceof LivingEntity _entity1 && _entity.isOwnedBy(_entity1) && entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon"))))
							&& ((entityiterator.getPersistentData().getString("raceTeam")).equals((entity.getPersistentData().getString("raceTeam"))) && !(entityiterator.getPersistentData().getDouble("mode") == 2))) {
						// The sound plays once per qualifying summon, before the powder check, so
						// summons that the powder later filters out still trigger it. On the
						// server the call with a null player is heard by players nearby; on the
						// client it plays only locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("creraces:blessing")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("creraces:blessing")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						// A recognized powder in the off hand limits the logic to the matching
						// summon sub-tag. For example, ranger_powder only reaches types in
						// undead_summon_ranger. Powder tags are tried in order and the first match
						// wins. A non-living caster counts as holding nothing.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("creraces:base_powder")))) {
							if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon_ghoul"))))
								UndeadA3LogicProcedure.execute(entity, entityiterator);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("creraces:ranger_powder")))) {
							if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon_ranger"))))
								UndeadA3LogicProcedure.execute(entity, entityiterator);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("creraces:rogue_powder")))) {
							if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon_rogue"))))
								UndeadA3LogicProcedure.execute(entity, entityiterator);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("creraces:titan_powder")))) {
							if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon_titan"))))
								UndeadA3LogicProcedure.execute(entity, entityiterator);
						} else {
							// With no recognized powder, every qualifying summon is handled,
							// whatever its sub-tag.
							UndeadA3LogicProcedure.execute(entity, entityiterator);
						}
					}
				}
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// One soul is spent per cast, however many summons matched, including none. For
				// example, 3 souls become 2, and the message below shows 2.
				_vars.PassiveStacks = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks - 1;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A74-1 Soul (Souls: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + ")"), true);
			// When the caster lacks the MAX_A3_CD attribute, the cooldown passed on is 0.
			SetA3CooldownProcedure.execute(entity, entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD) ? _livingEntity.getAttribute(CreracesModAttributes.MAX_A3_CD).getValue() : 0);
		} else if (entity.isShiftKeyDown()) {
			// The selector advances 3 to 0, 0 to 1 and 1 to 2. The value 2 and any other value,
			// such as 7 or -1, land in the final branch and become 3.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 3) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityKeep = 0;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Spell: \u00A7cStrength"), true);
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityKeep = 1;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Spell: \u00A7aResistance"), true);
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityKeep = 2;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Spell: \u00A7bMobility"), true);
			} else {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityKeep = 3;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Spell: \u00A7eSustain"), true);
			}
		} else {
			// Reached only when the caster is not sneaking and holds fewer than one soul.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You don't have enough Soul(s) to cast this spell!"), true);
		}
	}
}
