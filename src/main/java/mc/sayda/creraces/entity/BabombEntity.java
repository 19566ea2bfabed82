/*
 * Adds a tameable creature that attacks in melee, follows its owner and wanders. It hands its own
 * logic to procedures at three points: every tick, when a player touches it, and on death.
 * Breeding is switched off because no item counts as food for it. createAttributes supplies the
 * base stats the entity type is given.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.procedures.BabombCloseProcedure;
import mc.sayda.creraces.procedures.BabombDiesProcedure;
import mc.sayda.creraces.procedures.BabombTouchProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BabombEntity extends TamableAnimal {
	public BabombEntity(EntityType<BabombEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		// A fixed texture name; in the renderers' path pattern it becomes
		// creraces:textures/entities/babomb.png.
		return "babomb";
	}

	@Override
	protected void registerGoals() {
		// Lower numbers are tried first, so attacking a target outranks following the owner, and
		// following outranks wandering.
		super.registerGoals();
		// Attacks at 1.2 times base speed. The false means it does not keep chasing a target it
		// can no longer see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// Starts following when the owner is more than 10 blocks away and stops within 2.
		this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1, 10f, 2f));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		// Both target goals need an owner. Defending against whoever hurt the owner comes before
		// attacking what the owner hit.
		this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
	}

	@Override
	public void die(DamageSource source) {
		// Vanilla death handling runs first. source.getEntity() can be null, for example for fall
		// damage, so the procedure receives a null killer then.
		super.die(source);
		BabombDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, source.getEntity());
	}

	@Override
	public void baseTick() {
		// Runs once per tick, after the vanilla base tick.
		super.baseTick();
		BabombCloseProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void playerTouch(Player sourceentity) {
		super.playerTouch(sourceentity);
		// The vanilla touch handling runs before the procedure, and the touching player is passed
		// along.
		BabombTouchProcedure.execute(this, sourceentity);
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		// No offspring is created; together with isFood returning false, no item is accepted as
		// food for it.
		return null;
	}

	@Override
	public boolean isFood(ItemStack stack) {
		return false;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// A speed of 0.25 is the base walk speed that the goal multipliers above, 1.2, 1 and 0.8,
		// scale.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
		// 6 health is three hearts.
		builder = builder.add(Attributes.MAX_HEALTH, 6);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 1);
		// A follow range of 16 sets how far away, in blocks, it can pick up a target.
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
