/*
 * Deactivates every rune for an entity whose race value is 12.1 or 7. All four element effects
 * (water, earth, fire and air) are removed on whichever side runs it, and the client shows the
 * clear rune's activation animation. Race 7 then runs the elementalist change step, and the server
 * prints an action-bar notice. Unlike the activate procedures, no effect is added, so the entity
 * ends with no element effect.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ActivateClearProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 12.1 || entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 7) {
			// The game renderer exists only on the client, so the animation is reached only when
			// the level is client side.
			if (world.isClientSide()) {
				Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(CreracesModItems.CLEAR_RUNE.get()));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT);
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 7) {
				ElementalistElementalChangesProcedure.execute(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("All runes are now deactivated!"), true);
		}
	}
}
