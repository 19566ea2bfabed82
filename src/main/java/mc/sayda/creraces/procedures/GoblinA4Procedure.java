/*
 * Runs the Goblin fourth ability. On the server it creates a tier 1 turret 2 blocks ahead at the
 * caster's height, turns it to the caster's yaw and tames it to a player caster. It also tags the
 * turret with the caster's race team before adding it to the world. The A4 cooldown is set
 * afterwards, and no cost is checked.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GoblinA4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Turret: deploys a tamed tier 1 turret 2 blocks ahead (GoblinTurretTick/Attack/Upgrade run it; sneak-use packs it back into a crate)
		if (world instanceof ServerLevel _level) {
			// Only the horizontal look components are used. The offset is therefore at most 2
			// blocks and shrinks when looking up or down.
			Entity turret = CreracesModEntities.GOBLIN_TURRET_1.get().create(_level, null, BlockPos.containing(x + entity.getLookAngle().x() * 2, y, z + entity.getLookAngle().z() * 2), MobSpawnType.MOB_SUMMONED, false, false);
			if (turret != null) {
				turret.setYRot(entity.getYRot());
				if (turret instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				// The team is taken from the synced player variable raceTeam and stored in the
				// turret's persistent data under the same key.
				turret.getPersistentData().putString("raceTeam", (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam);
				_level.addFreshEntity(turret);
			}
		}
		SetA4CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A4_CD).getValue() : 0);
	}
}
