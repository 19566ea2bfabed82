/*
 * Casts one of four spells from the caster onto a target, chosen by the caster's RaceAbilityKeep:
 * strength, resistance with fire resistance, speed, or absorption with instant harm. Each main
 * effect lasts 160 ticks plus 0.6 per AP, cut to an int, e.g. AP 50 gives 190 and AP 7 gives 164.
 * If the caster already has the same effect, the target's current amplifier goes up by one,
 * starting at 1 when the target lacks it; otherwise the amplifier is 0. Effects are added only on
 * the server, and a player caster then sees the spell name in the action bar.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class UndeadA3LogicProcedure {
	public static void execute(Entity entity, Entity target) {
		// Both entities are needed, since the caster supplies the variables and the target gets
		// the effects.
		if (entity == null || target == null)
			return;
		// Values 0, 1 and 2 each pick a spell; any other value, negative or higher, falls to the
		// last branch.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 0) {
			// The stacking check looks at the caster, not the target, e.g. a caster with strength
			// hitting a target with amplifier 1 gives amplifier 2.
			if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.DAMAGE_BOOST) : false) {
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, (int) (160 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 0.6), ((target instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.DAMAGE_BOOST) : false) ? (target instanceof LivingEntity _entGetEff ? _entGetEff.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() : 0) : 0) + 1, true, true));
			} else {
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, (int) (160 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 0.6), 0, true, true));
			}
			// The section-sign codes colour the spell name and then reset the text to white; the
			// true flag shows it in the action bar, not in chat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("Spell: " + "\u00A7" + "cStrength " + "\u00A7" + "fcasted!")), true);
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 1) {
			if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.DAMAGE_RESISTANCE) : false) {
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) (160 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 0.6), ((target instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.DAMAGE_RESISTANCE) : false) ? (target instanceof LivingEntity _entGetEff ? _entGetEff.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier() : 0) : 0) + 1, true, true));
			} else {
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) (160 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 0.6), 0, true, true));
			}
			// Fire resistance is a fixed 240 ticks at amplifier 0 and does not scale with AP.
			if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 240, 0, true, true));
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("Spell: " + "\u00A7" + "aResistance " + "\u00A7" + "fcasted!")), true);
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 2) {
			if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.MOVEMENT_SPEED) : false) {
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, (int) (160 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 0.6), ((target instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.MOVEMENT_SPEED) : false) ? (target instanceof LivingEntity _entGetEff ? _entGetEff.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier() : 0) : 0) + 1, true, true));
			} else {
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, (int) (160 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 0.6), 0, true, true));
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("Spell: " + "\u00A7" + "bMobility " + "\u00A7" + "fcasted!")), true);
		} else {
			// This branch also handles RaceAbilityKeep values outside 0 to 2.
			if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.ABSORPTION) : false) {
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) (160 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 0.6), ((target instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.ABSORPTION) : false) ? (target instanceof LivingEntity _entGetEff ? _entGetEff.getEffect(MobEffects.ABSORPTION).getAmplifier() : 0) : 0) + 1, true, true));
				// The harm amplifier is read after the absorption above is added, so it follows
				// the raised amplifier, e.g. a target with absorption amplifier 0 gets 1 for both.
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.HARM, 1, (target instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.ABSORPTION) : false) ? (target instanceof LivingEntity _entGetEff ? _entGetEff.getEffect(MobEffects.ABSORPTION).getAmplifier() : 0) : 0, true, true));
			} else {
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) (160 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 0.6), 0, true, true));
				// Without stacking, harm is applied at amplifier 0, matching the fresh absorption.
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.HARM, 1, 0, true, true));
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("Spell: " + "\u00A7" + "eSustain " + "\u00A7" + "fcasted!")), true);
		}
	}
}
