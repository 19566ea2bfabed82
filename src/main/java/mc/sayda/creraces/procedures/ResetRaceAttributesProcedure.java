/*
 * Removes the race attribute modifiers from the entity named by the command's "target" argument.
 * If that argument is missing or not a living entity, nothing happens. Each removal goes through
 * one helper, which skips attributes the entity does not have and builds every modifier id under
 * the creraces namespace. The UUID-shaped strings are removed in exactly the same way, as id
 * paths.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForgeMod;

public class ResetRaceAttributesProcedure {
	/**
	 * The entity parameter is only null-checked. The modifiers come off the command target, not
	 * the entity.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// both callers pass the command source; the race being reset is the command's "target"
		if (!(commandParameterEntity(arguments, "target") instanceof LivingEntity _livEnt))
			return;
		// every modifier the Make*, Golem, Featherstorm, Elementalist and Slime procedures add
		removeRaceModifier(_livEnt, Attributes.MAX_HEALTH, "race_health");
		// Modifiers are keyed per attribute, so an id used on several attributes needs a separate
		// call for each one. Examples are "isnowagolem" on health, height and width, and
		// "race_swim" on armor and swim speed.
		removeRaceModifier(_livEnt, Attributes.MAX_HEALTH, "isnowagolem");
		removeRaceModifier(_livEnt, Attributes.ATTACK_DAMAGE, "race_attack");
		removeRaceModifier(_livEnt, Attributes.ATTACK_SPEED, "race_attack_speed");
		removeRaceModifier(_livEnt, Attributes.ATTACK_KNOCKBACK, "race_knockback");
		removeRaceModifier(_livEnt, Attributes.MOVEMENT_SPEED, "race_speed");
		removeRaceModifier(_livEnt, Attributes.ARMOR, "race_armor");
		removeRaceModifier(_livEnt, Attributes.ARMOR, "race_swim");
		removeRaceModifier(_livEnt, Attributes.LUCK, "race_luck");
		removeRaceModifier(_livEnt, Attributes.BLOCK_INTERACTION_RANGE, "race_reach_block");
		removeRaceModifier(_livEnt, Attributes.ENTITY_INTERACTION_RANGE, "race_reach_entity");
		removeRaceModifier(_livEnt, Attributes.STEP_HEIGHT, "race_step");
		removeRaceModifier(_livEnt, NeoForgeMod.SWIM_SPEED, "race_swim");
		removeRaceModifier(_livEnt, CreracesModAttributes.HEIGHT, "race_height");
		removeRaceModifier(_livEnt, CreracesModAttributes.HEIGHT, "race_size");
		removeRaceModifier(_livEnt, CreracesModAttributes.HEIGHT, "isnowagolem");
		// Removing an id that is not present changes nothing, so the whole list can run on any
		// race.
		removeRaceModifier(_livEnt, CreracesModAttributes.HEIGHT, "634807d1-3dba-46b7-8db7-643cc0df9256");
		removeRaceModifier(_livEnt, CreracesModAttributes.WIDTH, "race_width");
		removeRaceModifier(_livEnt, CreracesModAttributes.WIDTH, "race_size");
		removeRaceModifier(_livEnt, CreracesModAttributes.WIDTH, "isnowagolem");
		removeRaceModifier(_livEnt, CreracesModAttributes.WIDTH, "85005b2f-b62f-4311-8113-5a5e86cfff06");
		removeRaceModifier(_livEnt, CreracesModAttributes.DEFENSE, "race_defense");
		removeRaceModifier(_livEnt, CreracesModAttributes.DEFENSE, "36e0f034-dedc-4c12-a243-b4e66cfa5731");
		removeRaceModifier(_livEnt, CreracesModAttributes.JUMP_HEIGHT, "race_jump");
		removeRaceModifier(_livEnt, CreracesModAttributes.FALL_SPEED, "race_fall");
		removeRaceModifier(_livEnt, CreracesModAttributes.MINING_SPEED, "race_mining");
	}

	/**
	 * getAttribute returns null for an attribute the entity does not carry, such as the mod's
	 * custom ones on a non-player. The hasAttribute check keeps removeModifier from being called
	 * on null.
	 */
	private static void removeRaceModifier(LivingEntity entity, Holder<Attribute> attribute, String id) {
		if (entity.getAttributes().hasAttribute(attribute))
			entity.getAttribute(attribute).removeModifier(ResourceLocation.parse("creraces:" + id));
	}

	/**
	 * Yields null after printing the stack trace when the argument cannot be resolved. The
	 * instanceof test in execute then treats that as no target.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.getEntity(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		return null;
	}
}
