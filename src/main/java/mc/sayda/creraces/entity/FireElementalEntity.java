/*
 * Defines a hostile mob that hunts the nearest player and otherwise wanders. It shoots arrow
 * projectiles that look like fire charges. The target goal picks a player, and the ranged goal
 * then calls performRangedAttack to build, aim and spawn each shot.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FireElementalEntity extends Monster implements RangedAttackMob {
	public FireElementalEntity(EntityType<FireElementalEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "fire_elemental";
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 outranks strolling. It uses speed modifier 1, fires one shot every 20 ticks
		// and has a range of 12 blocks.
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1, 20, 12f));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1));
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	@Override
	public void performRangedAttack(LivingEntity target, float flval) {
		FireElementalEntityProjectile entityarrow = new FireElementalEntityProjectile(CreracesModEntities.FIRE_ELEMENTAL_PROJECTILE.get(), this, this.level(), null);
		// Aims at a point 1.1 below the target's eye level.
		double d0 = target.getY() + target.getEyeHeight() - 1.1;
		double d1 = target.getX() - this.getX();
		double d3 = target.getZ() - this.getZ();
		// The upward term adds 0.2 per block of horizontal distance to lift the arc against
		// gravity; a target 10 blocks away gets 2.0 extra. Speed is 1.6 with spread 12.
		entityarrow.shoot(d1, d0 - entityarrow.getY() + Math.sqrt(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
		this.level().addFreshEntity(entityarrow);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the generic mob attributes and overrides movement, health, armor, melee
		// damage and follow range.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 30);
		builder = builder.add(Attributes.ARMOR, 2);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 5);
		builder = builder.add(Attributes.FOLLOW_RANGE, 24);
		return builder;
	}
}
