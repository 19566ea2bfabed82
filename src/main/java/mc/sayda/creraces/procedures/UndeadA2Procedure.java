/*
 * On every call, finds each summon in the creraces:undead_summon entity tag owned by the caster
 * within 64 blocks. Normally it teleports them to the given position and reports how many came.
 * When the caster is sneaking, it passes each one to SummonChangeModeProcedure instead. The second
 * ability's cooldown is set in either mode, even when no summon was found.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UndeadA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double recalled = 0;
		// recalls every own undead summon within 64 blocks to the player; sneaking cycles their modes instead (SummonChangeModeProcedure)
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The search box reaches 64 blocks from the centre on each axis, which is a cube 128
			// blocks wide.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(64), e -> true)) {
				if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon"))) && entityiterator instanceof TamableAnimal _summon
						&& entity instanceof LivingEntity _owner && _summon.isOwnedBy(_owner)) {
					// Sneaking is read separately for each summon, so the mode is decided inside
					// the loop, not once before it.
					if (entity.isShiftKeyDown()) {
						SummonChangeModeProcedure.execute(entityiterator, entity);
					} else {
						// The target is the x, y, z passed in, not the caster's own position read
						// from the entity.
						entityiterator.teleportTo(x, y, z);
						recalled = recalled + 1;
					}
				}
			}
		}
		// Sneaking suppresses the message. Outside sneaking the count is shown even when it is 0.
		if (!entity.isShiftKeyDown() && entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A75" + Math.round(recalled) + " undead answer your call"), true);
		// The cooldown is set for both recall and mode change, including when no summon was found.
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
