// Stand-in for Minecraft 1.21.1's net.minecraft.world.damagesource.DamageSource (the real game can't be had here).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity causingEntity;
	private final Entity directEntity;

	/**
	 * The position is dropped here; the game keeps it as the source position.
	 */
	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity, Vec3 position) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this(type, directEntity, causingEntity, null);
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null, null);
	}

	public boolean isDirect() {
		return causingEntity == directEntity;
	}

	public Entity getEntity() {
		return causingEntity;
	}

	public String getMsgId() {
		return type.value().msgId();
	}

	public boolean isCreativePlayer() {
		return causingEntity instanceof Player p && p.getAbilities().instabuild;
	}

	public boolean is(ResourceKey<DamageType> key) {
		return type.is(key);
	}

	public Component getLocalizedDeathMessage(LivingEntity killed) {
		String name = killed.getDisplayName().getString();
		Entity by = causingEntity != null ? causingEntity : directEntity;
		// Plain English here; the game builds a translatable death message from the message id.
		return Component.literal(by == null ? name + " died" : name + " was slain by " + by.getDisplayName().getString());
	}

	public String toString() {
		return "DamageSource (" + getMsgId() + ")";
	}
}
