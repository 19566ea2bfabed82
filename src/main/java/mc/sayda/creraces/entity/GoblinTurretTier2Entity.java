/*
 * Defines a stationary turret that fights for its owner and cannot breed or be fed. It first
 * targets whoever hurt the owner, then whatever the owner attacked, then the nearest monster. It
 * fires arrow projectiles every 10 ticks, twice as often as the tier 1 turret. Attacks are gated
 * by GoblinTurretAttackProcedure, and GoblinTurretTickProcedure runs after each base tick. A
 * right-click hands the turret, its position and the player to GoblinTurretUpgradeProcedure.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.procedures.GoblinTurretAttackProcedure;
import mc.sayda.creraces.procedures.GoblinTurretTickProcedure;
import mc.sayda.creraces.procedures.GoblinTurretUpgradeProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GoblinTurretTier2Entity extends TamableAnimal implements RangedAttackMob {
	public GoblinTurretTier2Entity(EntityType<GoblinTurretTier2Entity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "goblin_turret_2";
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Uses a 10-tick interval and 16-block range, and consults the attack procedure both to
		// start and to keep attacking.
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1, 10, 16f) {
			@Override
			public boolean canUse() {
				return super.canUse() && GoblinTurretAttackProcedure.execute(GoblinTurretTier2Entity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && GoblinTurretAttackProcedure.execute(GoblinTurretTier2Entity.this);
			}
		});
		// Priorities run from avenging the owner, to joining the owner's own target, to any nearby
		// monster last.
		this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Monster.class, false));
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Runs for any player and either hand. Success is returned whatever the procedure does, so
		// the interaction is always consumed.
		GoblinTurretUpgradeProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
		return InteractionResult.sidedSuccess(this.level().isClientSide());
	}

	@Override
	public void baseTick() {
		// The vanilla base tick comes first, so the procedure sees this tick's updated state.
		super.baseTick();
		GoblinTurretTickProcedure.execute(this);
	}

	@Override
	public void performRangedAttack(LivingEntity target, float flval) {
		GoblinTurretTier2EntityProjectile entityarrow = new GoblinTurretTier2EntityProjectile(CreracesModEntities.GOBLIN_TURRET_2_PROJECTILE.get(), this, this.level(), null);
		// Uses the same ballistic aim as tier 1: 1.1 below eye level plus 0.2 lift per horizontal
		// block, so a target 5 blocks away gets 1.0 extra.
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
		// Speed 0 keeps it rooted. Its health, armor and follow range are raised above tier 1's
		// 20, 4 and 16.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0);
		builder = builder.add(Attributes.MAX_HEALTH, 30);
		builder = builder.add(Attributes.ARMOR, 6);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 20);
		return builder;
	}
}
