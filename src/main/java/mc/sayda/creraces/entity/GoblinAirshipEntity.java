/*
 * Defines a gravity-free mount that any player boards by interacting with it. While ridden, the
 * rider's yaw and movement input steer it at its movement speed attribute; with no rider it moves
 * by the normal travel input.
 */
package mc.sayda.creraces.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GoblinAirshipEntity extends PathfinderMob {
	public GoblinAirshipEntity(EntityType<GoblinAirshipEntity> type, Level world) {
		super(type, world);
		setNoGravity(true);
	}

	public String getTexture() {
		return "goblin_airship";
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Interaction has no condition: any player, with either hand, tries to mount, and success
		// is reported on both sides.
		sourceentity.startRiding(this);
		return InteractionResult.sidedSuccess(this.level().isClientSide());
	}

	@Override
	public void travel(Vec3 dir) {
		if (this.getFirstPassenger() instanceof LivingEntity passenger) {
			// Turns the body to the rider's yaw so that forward input follows where the rider
			// looks.
			this.setYRot(passenger.getYRot());
			this.yBodyRot = this.getYRot();
			this.setSpeed((float) this.getAttributeValue(Attributes.MOVEMENT_SPEED));
			// Rider strafe and forward input become the movement vector. Its vertical part is 0,
			// so input never raises or lowers the airship.
			super.travel(new Vec3(passenger.xxa, 0, passenger.zza));
			return;
		}
		super.travel(dir);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.4);
		builder = builder.add(Attributes.MAX_HEALTH, 40);
		builder = builder.add(Attributes.ARMOR, 4);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
