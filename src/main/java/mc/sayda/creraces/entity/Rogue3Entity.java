/*
 * Defines a tameable melee companion that cannot breed or be fed. The follow goal runs only while
 * FollowModeReturnProcedure returns true. The owner-based targeting goals start only while
 * AggressiveModeReturnProcedure returns true. Targets feed the melee goal, which outranks
 * following, and strolling comes last.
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

public class Rogue3Entity extends TamableAnimal {
	public Rogue3Entity(EntityType<Rogue3Entity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "rogue_3";
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Chases at 1.2 times its movement speed. The false flag means it does not keep pursuing a
		// target it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// Moves at speed 1, starting beyond 10 blocks and stopping within 2. The mode is checked
		// on start and while running.
		this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1, 10f, 2f) {
			@Override
			public boolean canUse() {
				return super.canUse() && FollowModeReturnProcedure.execute(Rogue3Entity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && FollowModeReturnProcedure.execute(Rogue3Entity.this);
			}
		});
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		// Only starting a target is gated by the aggressive mode.
		this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && AggressiveModeReturnProcedure.execute(Rogue3Entity.this);
			}
		});
		this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && AggressiveModeReturnProcedure.execute(Rogue3Entity.this);
			}
		});
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		// Returns null so no offspring is produced, and isFood returning false means nothing can
		// feed it.
		return null;
	}

	@Override
	public boolean isFood(ItemStack stack) {
		return false;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Speed 0.37 and damage 9 make it faster and harder-hitting than the ghoul companion's
		// 0.27 and 6.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.37);
		builder = builder.add(Attributes.MAX_HEALTH, 32);
		builder = builder.add(Attributes.ARMOR, 4);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 9);
		builder = builder.add(Attributes.FOLLOW_RANGE, 24);
		return builder;
	}
}
