/*
 * Defines a stationary hostile turret that targets the nearest player and shoots arrow projectiles
 * at it. The ranged goal starts and keeps running only while GoblinTurretAttackProcedure approves.
 * GoblinTurretTickProcedure runs after every vanilla base tick. It extends the tameable base, but
 * its only targeting goal seeks players, and it cannot breed or be fed.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.procedures.GoblinTurretAttackProcedure;
import mc.sayda.creraces.procedures.GoblinTurretTickProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GoblinTurretTier1EvilEntity extends TamableAnimal implements RangedAttackMob {
	public GoblinTurretTier1EvilEntity(EntityType<GoblinTurretTier1EvilEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "goblin_turret_1_evil";
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Fires one shot every 20 ticks within 16 blocks. Both canUse and canContinueToUse defer
		// to the attack procedure, so a false result also halts an attack in progress.
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1, 20, 16f) {
			@Override
			public boolean canUse() {
				return super.canUse() && GoblinTurretAttackProcedure.execute(GoblinTurretTier1EvilEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && GoblinTurretAttackProcedure.execute(GoblinTurretTier1EvilEntity.this);
			}
		});
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	@Override
	public void baseTick() {
		// The vanilla base tick runs first, so the procedure sees this tick's updated state.
		super.baseTick();
		GoblinTurretTickProcedure.execute(this);
	}

	@Override
	public void performRangedAttack(LivingEntity target, float flval) {
		GoblinTurretTier1EvilEntityProjectile entityarrow = new GoblinTurretTier1EvilEntityProjectile(CreracesModEntities.GOBLIN_TURRET_1_EVIL_PROJECTILE.get(), this, this.level(), null);
		// Aims 1.1 below eye level and adds 0.2 lift per horizontal block, so a target 12 blocks
		// away gets 2.4 extra; shot speed is 1.6 with spread 12.
		double d0 = target.getY() + target.getEyeHeight() - 1.1;
		double d1 = target.getX() - this.getX();
		double d3 = target.getZ() - this.getZ();
		entityarrow.shoot(d1, d0 - entityarrow.getY() + Math.sqrt(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
		this.level().addFreshEntity(entityarrow);
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	@Override
	public boolean isFood(ItemStack stack) {
		return false;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Speed 0 keeps the turret in place even while its ranged goal runs.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 4);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
