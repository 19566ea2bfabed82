/*
 * Defines a tameable archer companion that cannot breed or be fed. It follows its owner only while
 * FollowModeReturnProcedure allows. It takes targets from the owner's fights only while
 * AggressiveModeReturnProcedure allows. The ranged goal then calls performRangedAttack to spawn
 * aimed projectiles. RangerOnTickProcedure receives the level and the entity after every vanilla
 * base tick.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.procedures.AggressiveModeReturnProcedure;
import mc.sayda.creraces.procedures.FollowModeReturnProcedure;
import mc.sayda.creraces.procedures.RangerOnTickProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Ranger3Entity extends TamableAnimal implements RangedAttackMob {
	public Ranger3Entity(EntityType<Ranger3Entity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "ranger_3";
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Highest priority, firing one shot every 20 ticks within 12 blocks, so attacking
		// overrides following and strolling.
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1, 20, 12f));
		// Moves at speed 1 once farther than 10 blocks and stops within 2. The mode is rechecked
		// while running, so leaving follow mode stops it at once.
		this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1, 10f, 2f) {
			@Override
			public boolean canUse() {
				return super.canUse() && FollowModeReturnProcedure.execute(Ranger3Entity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && FollowModeReturnProcedure.execute(Ranger3Entity.this);
			}
		});
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		// Only the start of targeting is gated by the aggressive mode.
		this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && AggressiveModeReturnProcedure.execute(Ranger3Entity.this);
			}
		});
		this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && AggressiveModeReturnProcedure.execute(Ranger3Entity.this);
			}
		});
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after the vanilla base tick and receives the level as well as the entity.
		RangerOnTickProcedure.execute(this.level(), this);
	}

	@Override
	public void performRangedAttack(LivingEntity target, float flval) {
		Ranger3EntityProjectile entityarrow = new Ranger3EntityProjectile(CreracesModEntities.RANGER_3_PROJECTILE.get(), this, this.level(), null);
		// Aims 1.1 below eye level and adds 0.2 lift per horizontal block; at 8 blocks that adds
		// 1.6. Shot speed is 1.6 with spread 12.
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
		// Its melee damage of 4 is lower than the melee companions' values, and its health of 32
		// matches the rogue's.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 32);
		builder = builder.add(Attributes.ARMOR, 4);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 24);
		return builder;
	}
}
