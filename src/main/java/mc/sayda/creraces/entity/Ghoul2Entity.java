/*
 * Defines a tameable melee companion that cannot breed or be fed. The follow goal runs only while
 * FollowModeReturnProcedure returns true. The two owner-based targeting goals start only while
 * AggressiveModeReturnProcedure returns true. Chosen targets feed the melee goal, which outranks
 * following, and idle strolling has the lowest priority.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.procedures.AggressiveModeReturnProcedure;
import mc.sayda.creraces.procedures.FollowModeReturnProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Ghoul2Entity extends TamableAnimal {
	public Ghoul2Entity(EntityType<Ghoul2Entity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "ghoul_2";
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// Moves at speed 1, starts following beyond 10 blocks and stops within 2. The mode check
		// is repeated in canContinueToUse, so switching modes ends a follow already under way.
		this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1, 10f, 2f) {
			@Override
			public boolean canUse() {
				return super.canUse() && FollowModeReturnProcedure.execute(Ghoul2Entity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && FollowModeReturnProcedure.execute(Ghoul2Entity.this);
			}
		});
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		// Only canUse is gated, so the aggressive mode is checked when a target is about to be
		// chosen.
		this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && AggressiveModeReturnProcedure.execute(Ghoul2Entity.this);
			}
		});
		this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && AggressiveModeReturnProcedure.execute(Ghoul2Entity.this);
			}
		});
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		// No offspring is ever produced, and isFood returning false means no item counts as its
		// food.
		return null;
	}

	@Override
	public boolean isFood(ItemStack stack) {
		return false;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Speed 0.27 is multiplied by the melee goal's 1.2 while it chases, and damage 6 is what
		// its hits deal.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.27);
		builder = builder.add(Attributes.MAX_HEALTH, 30);
		builder = builder.add(Attributes.ARMOR, 4);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 6);
		builder = builder.add(Attributes.FOLLOW_RANGE, 24);
		return builder;
	}
}
