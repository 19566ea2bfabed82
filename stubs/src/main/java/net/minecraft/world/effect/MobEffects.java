// Stand-in for Minecraft 1.21.1's net.minecraft.world.effect.MobEffects (the real game can't be had here).
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751)
			.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.withDefaultNamespace("effect.speed"), 0.2, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 9154528)
			.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.withDefaultNamespace("effect.slowness"), -0.15, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	/**
	 * Haste has no modifier here; the game also adds an attack speed modifier.
	 */
	public static final Holder<MobEffect> DIG_SPEED = register("haste", new MobEffect(MobEffectCategory.BENEFICIAL, 14270531));
	public static final Holder<MobEffect> DAMAGE_BOOST = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 16762624)
			.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.withDefaultNamespace("effect.strength"), 3, AttributeModifier.Operation.ADD_VALUE));
	/**
	 * No undead check here; the game swaps instant health and damage for entities that invert
	 * healing.
	 */
	public static final Holder<MobEffect> HEAL = register("instant_health", new Ticking(MobEffectCategory.BENEFICIAL, 16262179, 0, 4));
	public static final Holder<MobEffect> HARM = register("instant_damage", new Ticking(MobEffectCategory.HARMFUL, 11101546, 0, -6));
	public static final Holder<MobEffect> JUMP = register("jump_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16646020));
	public static final Holder<MobEffect> CONFUSION = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
	public static final Holder<MobEffect> REGENERATION = register("regeneration", new Ticking(MobEffectCategory.BENEFICIAL, 13458603, 50, 1));
	public static final Holder<MobEffect> DAMAGE_RESISTANCE = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 9520880));
	public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 16750848));
	public static final Holder<MobEffect> WATER_BREATHING = register("water_breathing", new MobEffect(MobEffectCategory.BENEFICIAL, 10017472));
	public static final Holder<MobEffect> INVISIBILITY = register("invisibility", new MobEffect(MobEffectCategory.BENEFICIAL, 16185078));
	public static final Holder<MobEffect> BLINDNESS = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
	public static final Holder<MobEffect> NIGHT_VISION = register("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 12779366));
	/**
	 * Hunger does nothing here; the game adds exhaustion to players each tick.
	 */
	public static final Holder<MobEffect> HUNGER = register("hunger", new MobEffect(MobEffectCategory.HARMFUL, 5797459));
	public static final Holder<MobEffect> WEAKNESS = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376)
			.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.withDefaultNamespace("effect.weakness"), -4, AttributeModifier.Operation.ADD_VALUE));
	public static final Holder<MobEffect> POISON = register("poison", new Ticking(MobEffectCategory.HARMFUL, 8889187, 25, -1));
	/**
	 * Wither hurts through magic damage here; the game uses its own wither damage source.
	 */
	public static final Holder<MobEffect> WITHER = register("wither", new Ticking(MobEffectCategory.HARMFUL, 7561558, 40, -1));
	/**
	 * Absorption adds no extra hearts here; the game raises max absorption and fills it.
	 */
	public static final Holder<MobEffect> ABSORPTION = register("absorption", new MobEffect(MobEffectCategory.BENEFICIAL, 2445989));
	public static final Holder<MobEffect> SLOW_FALLING = register("slow_falling", new MobEffect(MobEffectCategory.BENEFICIAL, 15978425));

	private static Holder<MobEffect> register(String name, MobEffect effect) {
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), effect);
	}

	// Health over time (regeneration, poison, wither) every `interval >> amplifier` ticks, or at once when interval is 0.
	private static class Ticking extends MobEffect {
		private final int interval;
		private final float health;

		Ticking(MobEffectCategory category, int color, int interval, float health) {
			super(category, color);
			this.interval = interval;
			this.health = health;
		}

		public boolean isInstantenous() {
			return interval == 0;
		}

		public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
			int i = interval >> amplifier;
			return interval == 0 ? duration >= 1 : i <= 0 || duration % i == 0;
		}

		public boolean applyEffectTick(LivingEntity entity, int amplifier) {
			float amount = interval == 0 ? health * (1 << amplifier) : health;
			if (amount > 0)
				entity.heal(amount);
			else if (this != POISON.value() || entity.getHealth() > 1) // poison leaves half a heart
				entity.hurt(entity.damageSources().magic(), -amount);
			return true;
		}
	}
}
