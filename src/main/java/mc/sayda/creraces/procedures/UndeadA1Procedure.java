/*
 * Turns the caster's own remains within 8 blocks into undead summons. The summon kind comes from
 * the offhand powder, and each raise takes 1 from the capacity dy. Every summon is tamed to the
 * player and tagged with the current session dz, tier 1, the remains' stored max health and the
 * caster's race team. The first ability's cooldown starts only if at least one was raised.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UndeadA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The count of successful raises decides both the message and whether the cooldown is
		// applied.
		double raised = 0;
		// raises the player's own remains within 8 blocks; each summon takes 1 of the summon capacity dy and belongs to the session dz
		// (UndeadChangeSessionProcedure refills dy); the offhand powder picks the kind, as in UndeadA3
		ItemStack offhand = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
		EntityType<?> kind = CreracesModEntities.GHOUL_1.get();
		// The tags are tested in order, ranger then rogue then titan, and the first match wins.
		// Any other offhand item leaves the ghoul.
		if (offhand.is(ItemTags.create(ResourceLocation.parse("creraces:ranger_powder"))))
			kind = CreracesModEntities.RANGER_1.get();
		else if (offhand.is(ItemTags.create(ResourceLocation.parse("creraces:rogue_powder"))))
			kind = CreracesModEntities.ROGUE_1.get();
		else if (offhand.is(ItemTags.create(ResourceLocation.parse("creraces:titan_powder"))))
			kind = CreracesModEntities.TITAN_1.get();
		if (world instanceof ServerLevel _level) {
			final Vec3 _center = new Vec3(x, y, z);
			// The search box reaches 8 blocks from the centre on each axis, which is a cube 16
			// blocks wide.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true)) {
				if ((entityiterator.getType() == CreracesModEntities.REMAINS.get() || entityiterator.getType() == CreracesModEntities.REMAINS_UNDEAD.get())
						&& entityiterator instanceof TamableAnimal _remains && entity instanceof LivingEntity _owner && _remains.isOwnedBy(_owner)
						&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy >= 1) {
					// create() leaves the summon outside the world, so all of its setup happens
					// before addFreshEntity.
					Entity summon = kind.create(_level, null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
					if (summon != null) {
						summon.setYRot(entityiterator.getYRot());
						// Taming happens only when the summon is tamable and the caster is a
						// player.
						if (summon instanceof TamableAnimal _toTame && entity instanceof Player _player)
							_toTame.tame(_player);
						summon.getPersistentData().putDouble("session", (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dz);
						summon.getPersistentData().putDouble("tier", 1);
						// Missing remains data reads as 0 here, because getDouble returns 0 for an
						// absent key.
						summon.getPersistentData().putDouble("maxhealth", entityiterator.getPersistentData().getDouble("maxhealth"));
						summon.getPersistentData().putString("raceTeam", entity.getPersistentData().getString("raceTeam"));
						_level.addFreshEntity(summon);
						// The remains are removed only after the summon is live. If create()
						// yields null, this whole branch is skipped, and the remains and the
						// capacity stay as they were.
						entityiterator.discard();
						{
							CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.dy = _vars.dy - 1;
							_vars.syncPlayerVariables(entity);
						}
						raised = raised + 1;
					}
				}
			}
		}
		// No cooldown is spent when nothing was raised, so a failed attempt can be retried at
		// once.
		if (raised > 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A75Raised " + Math.round(raised) + " undead \u00A7f(capacity left: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy + ")"), true);
			SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy < 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You can't command any more undead!"), true);
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("There are no remains of yours nearby!"), true);
		}
	}
}
