/*
 * Runs the Elf primary ability. It requires 100 Mana and picks the nearest living enemy around the
 * given point. It then damages that target with a player-attack source scaled by AP, deducts the
 * Mana and sets the A1 cooldown. Both failure paths return early with an action-bar message, so
 * they spend neither Mana nor cooldown.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ElfA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Arcane Bolt: 100 Mana strikes the nearest foe within 12 blocks
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Mana < 100) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You don't have enough Mana!"), true);
			return;
		}
		final Vec3 _center = new Vec3(x, y, z);
		// The zero-size box is inflated by 12, giving a cube that reaches 12 blocks along each
		// axis. Candidates must be living and pass RaceTeamEnemyReturnProcedure. The nearest is
		// chosen by squared distance to the given point.
		Entity target = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(12), e -> e instanceof LivingEntity && RaceTeamEnemyReturnProcedure.execute(entity, e)).stream()
				.min(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).orElse(null);
		if (target == null) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("There is no foe in reach!"), true);
			return;
		}
		// Damage is 4 + AP × 0.05. For example, AP 100 gives 9.
		target.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), entity), (float) (4 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 0.05));
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// Mana cannot drop below 0 here because the early return required at least 100.
			_vars.Mana = _vars.Mana - 100;
			_vars.syncPlayerVariables(entity);
		}
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
