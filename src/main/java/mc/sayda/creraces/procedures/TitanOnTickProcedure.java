/*
 * Runs once per tick for a tamed titan: it copies the owner's raceTeam into the titan's persistent
 * data, removes the titan when the owner's dz no longer matches its stored session, and counts a
 * timer that periodically turns nearby mobs against it. Removal may first drop a summon essence
 * that carries the titan's maxhealth and tier. The timer, team and session values all live in the
 * titan's persistent data, so they carry over between calls.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TitanOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays EMPTY unless an outdated titan with a positive tier is turned into an item.
		ItemStack essence = ItemStack.EMPTY;
		// Keep the titan's team in sync with its owner's team
		if ((entity instanceof TamableAnimal _tamIsTam ? _tamIsTam.getOwner() : null) != null
				&& !((entity instanceof TamableAnimal _tamIsTam ? _tamIsTam.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam
						.equals(entity.getPersistentData().getString("raceTeam"))) {
			entity.getPersistentData().putString("raceTeam",
					((entity instanceof TamableAnimal _tamIsTam ? _tamIsTam.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam);
		}
		// A titan from an outdated owner session is dropped back as a summon essence
		if ((entity instanceof TamableAnimal _tamIsTam ? _tamIsTam.getOwner() : null) != null) {
			// Any difference between the owner's dz and the titan's saved session triggers
			// removal, and the isAlive check stops a titan that is already dying from dropping a
			// second essence.
			if (((entity instanceof TamableAnimal _tamIsTam ? _tamIsTam.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES))
					.dz != entity.getPersistentData().getDouble("session") && entity.isAlive()) {
				// A titan whose tier is 0 or missing is killed without any drop.
				if (entity.getPersistentData().getDouble("tier") > 0) {
					essence = new ItemStack(CreracesModItems.ESSENCE_SUMMON.get()).copy();
					{
						final String _tagName = "type";
						final double _tagValue = 4;
						// Each update block writes one key into the stack's custom data: type 4,
						// then the saved maxhealth and tier.
						CustomData.update(DataComponents.CUSTOM_DATA, essence, tag -> {
							tag.putDouble(_tagName, _tagValue);
						});
					}
					{
						final String _tagName = "maxhealth";
						final double _tagValue = entity.getPersistentData().getDouble("maxhealth");
						CustomData.update(DataComponents.CUSTOM_DATA, essence, tag -> {
							tag.putDouble(_tagName, _tagValue);
						});
					}
					{
						final String _tagName = "tier";
						final double _tagValue = entity.getPersistentData().getDouble("tier");
						CustomData.update(DataComponents.CUSTOM_DATA, essence, tag -> {
							tag.putDouble(_tagName, _tagValue);
						});
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), essence);
						// The short pickup delay and unlimited lifetime keep the dropped essence
						// from being grabbed at once or despawning.
						entityToSpawn.setPickUpDelay(10);
						entityToSpawn.setUnlimitedLifetime();
						_level.addFreshEntity(entityToSpawn);
					}
				}
				// Runs whether or not an essence dropped, and the tick carries on afterwards, so
				// the timer below still advances.
				entity.kill();
			}
		}
		// The timer counts calls, so the scan fires when it goes from 199 to 200 and then starts
		// again from 0.
		entity.getPersistentData().putDouble("timer", (entity.getPersistentData().getDouble("timer") + 1));
		// Every 200 ticks, nearby hostile mobs are made to target the titan
		if (entity.getPersistentData().getDouble("timer") >= 200) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box reaches 8 blocks in each direction from the passed x, y, z, and results
				// are ordered nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the titan itself by comparing the string forms of the two entities.
					if (!("" + entity).equals("" + entityiterator)) {
						// For an untamed entity this reduces to a team mismatch with the titan.
						// For a tamed one it holds only when it has an owner whose persistent-data
						// raceTeam differs from the titan's.
						if (!((entityiterator instanceof TamableAnimal _tamIs ? _tamIs.isTame() : false)
								? true
								: entityiterator.getPersistentData().getString("raceTeam").equals(entity.getPersistentData().getString("raceTeam")))
								^ ((entityiterator instanceof TamableAnimal _tamIs ? _tamIs.isTame() : false) && ((entityiterator instanceof TamableAnimal _tamIsTam ? _tamIsTam.getOwner() : null) != null)
										&& !(((Object) (entityiterator instanceof TamableAnimal _tamIsTam ? _tamIsTam.getOwner() : null) instanceof Entity _ent ? _ent : null).getPersistentData().getString("raceTeam"))
												.equals(entity.getPersistentData().getString("raceTeam")))) {
							// Only Mob instances can be given a target, so other entities that
							// pass the test are left unchanged.
							if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _ent)
								_entity.setTarget(_ent);
						}
					}
				}
			}
			entity.getPersistentData().putDouble("timer", 0);
		}
	}
}
