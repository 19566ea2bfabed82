// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.living.MobEffectEvent (the real NeoForge can't be had here).
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class MobEffectEvent extends LivingEvent {
	protected final MobEffectInstance effectInstance;

	protected MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) {
		super(entity);
		this.effectInstance = effectInstance;
	}

	public MobEffectInstance getEffectInstance() {
		return effectInstance;
	}

	public static class Remove extends MobEffectEvent implements ICancellableEvent {
		public Remove(LivingEntity entity, MobEffectInstance instance) {
			super(entity, instance);
		}
	}

	public static class Applicable extends MobEffectEvent {
		private boolean applicable = true;

		public Applicable(LivingEntity entity, MobEffectInstance instance, Entity source) {
			super(entity, instance);
		}

		/**
		 * Always true; the game's default asks the entity whether the effect can apply.
		 */
		public boolean getApplicationResult() {
			return applicable;
		}
	}

	public static class Added extends MobEffectEvent {
		public Added(LivingEntity entity, MobEffectInstance oldEffectInstance, MobEffectInstance newEffectInstance, Entity source) {
			// Old instance and source are dropped; the game keeps both.
			super(entity, newEffectInstance);
		}
	}

	public static class Expired extends MobEffectEvent implements ICancellableEvent {
		public Expired(LivingEntity entity, MobEffectInstance instance) {
			super(entity, instance);
		}
	}
}
