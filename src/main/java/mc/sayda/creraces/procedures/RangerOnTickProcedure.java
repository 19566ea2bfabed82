/*
 * Works on a tamed entity with an owner. It copies the owner's raceTeam variable into the entity's
 * persistent "raceTeam" tag when they differ. It removes the living entity when the owner's dz
 * value no longer equals the entity's stored "session" number, and if its "tier" tag is positive
 * it first drops an essence summon item carrying type, maxhealth and tier.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class RangerOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack essence = ItemStack.EMPTY;
		// Only TamableAnimal entities have an owner looked up, so other entities skip both steps;
		// the copied tag makes the pet compare as its owner's team when it is the source in
		// RaceTeamLogicProcedure.
		if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null) && !((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)
				.getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam.equals(entity.getPersistentData().getString("raceTeam"))) {
			entity.getPersistentData().putString("raceTeam",
					((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam);
		}
		// A missing "session" tag reads as 0.0, so for example owner dz 4 against session 3
		// removes the entity; dead entities are left alone.
		if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null) && (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)
				.getData(CreracesModVariables.PLAYER_VARIABLES)).dz != entity.getPersistentData().getDouble("session") && entity.isAlive())) {
			// A tier of 0 or no tier tag means the entity is removed without dropping anything.
			if (entity.getPersistentData().getDouble("tier") > 0) {
				essence = new ItemStack(CreracesModItems.ESSENCE_SUMMON.get()).copy();
				{
					final String _tagName = "type";
					final double _tagValue = 2;
					// Each CustomData.update writes one key into the stack's custom data; type is
					// always 2, while maxhealth and tier are copied from the entity's own tags.
					CustomData.update(DataComponents.CUSTOM_DATA, essence, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "maxhealth";
					final double _tagValue = (entity.getPersistentData().getDouble("maxhealth"));
					CustomData.update(DataComponents.CUSTOM_DATA, essence, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "tier";
					final double _tagValue = (entity.getPersistentData().getDouble("tier"));
					CustomData.update(DataComponents.CUSTOM_DATA, essence, tag -> tag.putDouble(_tagName, _tagValue));
				}
				// The drop is only spawned on a ServerLevel, at the entity's position, with a
				// 10-tick pickup delay and an unlimited lifetime so it does not despawn.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), essence);
					entityToSpawn.setPickUpDelay(10);
					entityToSpawn.setUnlimitedLifetime();
					_level.addFreshEntity(entityToSpawn);
				}
			}
			// kill runs whether or not a drop was spawned.
			entity.kill();
		}
	}
}
