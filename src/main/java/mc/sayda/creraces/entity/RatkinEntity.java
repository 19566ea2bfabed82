/*
 * Defines a passive mob whose only goal is random strolling at normal speed, with base stats
 * supplied by createAttributes.
 */
package mc.sayda.creraces.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;

public class RatkinEntity extends PathfinderMob {
	public RatkinEntity(EntityType<RatkinEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "ratkin";
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 is the sole goal, so the mob wanders whenever the stroll goal's own
		// conditions allow.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// Its health of 16 and armor of 0 are the lowest among these mobs.
		builder = builder.add(Attributes.MAX_HEALTH, 16);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
