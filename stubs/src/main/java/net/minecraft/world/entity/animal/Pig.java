// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.animal.Pig (the real game can't be had here).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

// The plainest vanilla animal, for /summon minecraft:pig.
public class Pig extends Animal {
	/**
	 * Unlike the game's pig, no item counts as food.
	 */
	public Pig(EntityType<? extends Pig> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10).add(Attributes.MOVEMENT_SPEED, 0.25);
	}

	public Pig getBreedOffspring(ServerLevel level, AgeableMob partner) {
		return EntityType.PIG.create(level);
	}
}
