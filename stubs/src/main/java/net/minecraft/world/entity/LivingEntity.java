// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.LivingEntity (the real game can't be had here).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
	private AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean dead;
	public int hurtTime;
	protected float lastHurt;
	public float yBodyRot, yHeadRot, yHeadRotO, xxa, zza;
	private LivingEntity lastHurtByMob, lastHurtMob;
	private int lastHurtByMobTimestamp, lastHurtMobTimestamp;
	private float speed;
	private float absorptionAmount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS)
				.add(Attributes.MAX_ABSORPTION).add(Attributes.STEP_HEIGHT).add(Attributes.SCALE).add(Attributes.GRAVITY).add(Attributes.SAFE_FALL_DISTANCE).add(Attributes.FALL_DAMAGE_MULTIPLIER)
				.add(Attributes.JUMP_STRENGTH).add(NeoForgeMod.SWIM_SPEED);
	}

	@SuppressWarnings("unchecked")
	protected void resetForRespawn() {
		super.resetForRespawn();
		activeEffects.clear();
		equipment.clear();
		dead = false;
		hurtTime = invulnerableTime = 0;
		absorptionAmount = 0;
		lastHurtByMob = null;
		stopUsingItem();
		attributes = new AttributeMap(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) getType()));
		health = getMaxHealth();
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public final float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public void heal(float amount) {
		// Health rises at once here, whereas the game first posts NeoForge's LivingHealEvent,
		// which can cancel the heal or change the amount.
		if (getHealth() > 0)
			setHealth(getHealth() + amount);
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0;
	}

	public boolean isAlive() {
		return !isRemoved() && getHealth() > 0;
	}

	public int getArmorValue() {
		return (int) Math.floor(getAttributeValue(Attributes.ARMOR));
	}

	public float getAgeScale() {
		// Always 1 here, while the game returns 0.5 for a baby.
		return 1;
	}

	public DamageSources damageSources() {
		return level().damageSources();
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public void setLastHurtByMob(LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = tickCount;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public LivingEntity getLastHurtMob() {
		return lastHurtMob;
	}

	public int getLastHurtMobTimestamp() {
		return lastHurtMobTimestamp;
	}

	public void setLastHurtMob(Entity entity) {
		lastHurtMob = entity instanceof LivingEntity living ? living : null;
		lastHurtMobTimestamp = tickCount;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	// Moves by the input (forward zza, sideways xxa; length at most 1) times the speed, turned by yRot. No collisions or gravity here.
	public void travel(Vec3 input) {
		if (input.lengthSqr() < 1.0E-7)
			return;
		Vec3 v = (input.lengthSqr() > 1 ? input.normalize() : input).scale(speed);
		float sin = Mth.sin(getYRot() * Mth.DEG_TO_RAD), cos = Mth.cos(getYRot() * Mth.DEG_TO_RAD);
		setPos(getX() + v.x * cos - v.z * sin, getY() + v.y, getZ() + v.z * cos + v.x * sin);
	}

	public boolean isInvulnerableTo(DamageSource source) {
		// Only the invulnerable flag counts here, and only two damage types get past it. The game
		// also treats a removed entity as immune, lets through any type tagged to bypass
		// invulnerability, and blocks fire damage to a fire-immune type.
		return isInvulnerable() && !source.isCreativePlayer() && !source.is(net.minecraft.world.damagesource.DamageTypes.GENERIC_KILL) && !source.is(net.minecraft.world.damagesource.DamageTypes.FELL_OUT_OF_WORLD);
	}

	// Damage as the game applies it: NeoForge's LivingIncomingDamageEvent, armor and resistance, then health; death fires LivingDeathEvent.
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isInvulnerableTo(source) || isDeadOrDying() || source.is(net.minecraft.world.damagesource.DamageTypes.ON_FIRE) && hasEffect(MobEffects.FIRE_RESISTANCE))
			return false;
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled())
			return false;
		amount = event.getAmount();
		// The hurt cooldown: for 10 ticks after a hit only a stronger one counts, by what it adds to the last one.
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			float hit = amount;
			amount -= lastHurt;
			lastHurt = hit;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
		}
		float armor = getArmorValue(), toughness = (float) getAttributeValue(Attributes.ARMOR_TOUGHNESS);
		// Armor reduces every source here, while the game skips it for damage types tagged to
		// bypass armor.
		amount *= 1 - Math.min(20f, Math.max(armor / 5f, armor - 4f * amount / (toughness + 8f))) / 25f;
		MobEffectInstance resistance = getEffect(MobEffects.DAMAGE_RESISTANCE);
		// The game skips Resistance for damage types tagged to bypass it; here it always applies.
		if (resistance != null)
			amount = Math.max(amount * (1 - (resistance.getAmplifier() + 1) * 0.2f), 0);
		float absorbed = Math.min(amount, absorptionAmount);
		absorptionAmount -= absorbed;
		amount -= absorbed;
		if (source.getEntity() instanceof LivingEntity attacker)
			setLastHurtByMob(attacker);
		hurtTime = 10;
		setHealth(getHealth() - amount);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		if (dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled())
			return;
		dead = true;
		onDeath(source);
	}

	// What follows a death: a mob is removed; the player overrides this.
	protected void onDeath(DamageSource source) {
		remove(RemovalReason.KILLED);
	}

	public void kill() {
		hurt(damageSources().genericKill(), Float.MAX_VALUE);
	}

	// What the game saves of a living entity beside the entity's own data: attributes, active effects, then health.
	public net.minecraft.nbt.CompoundTag saveWithoutId(net.minecraft.nbt.CompoundTag tag) {
		super.saveWithoutId(tag);
		tag.put("attributes", attributes.save());
		net.minecraft.nbt.ListTag effects = new net.minecraft.nbt.ListTag();
		for (MobEffectInstance e : activeEffects.values())
			effects.add(e.save());
		tag.put("active_effects", effects);
		tag.putFloat("Health", getHealth());
		return tag;
	}

	public void load(net.minecraft.nbt.CompoundTag tag) {
		super.load(tag);
		attributes.load(tag.getList("attributes", 10));
		net.minecraft.nbt.ListTag effects = tag.getList("active_effects", 10);
		for (int n = 0; n < effects.size(); n++) {
			MobEffectInstance e = MobEffectInstance.load(effects.getCompound(n));
			if (e != null)
				activeEffects.put(e.getEffect(), e);
		}
		setHealth(tag.getFloat("Health"));
	}

	// Effects
	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() {
		return activeEffects;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	public boolean canBeAffected(MobEffectInstance instance) {
		// Always true here, whereas the game turns some effects away for some entity types.
		return true;
	}

	public final boolean addEffect(MobEffectInstance instance) {
		return addEffect(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance, Entity source) {
		if (level().isClientSide()) {
			activeEffects.put(instance.getEffect(), instance);
			return true;
		}
		if (!canBeAffected(instance) || !NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(this, instance, source)).getApplicationResult())
			return false;
		if (instance.getEffect().value().isInstantenous()) {
			instance.getEffect().value().applyInstantenousEffect(source, source, this, instance.getAmplifier(), 1.0);
			return true;
		}
		MobEffectInstance old = activeEffects.get(instance.getEffect());
		NeoForge.EVENT_BUS.post(new MobEffectEvent.Added(this, old, instance, source));
		if (old == null) {
			activeEffects.put(instance.getEffect(), instance);
			instance.getEffect().value().onEffectAdded(this, instance.getAmplifier());
			instance.getEffect().value().addAttributeModifiers(getAttributes(), instance.getAmplifier());
			instance.onEffectStarted(this);
			return true;
		}
		boolean changed = old.update(instance);
		if (changed) {
			old.getEffect().value().removeAttributeModifiers(getAttributes());
			old.getEffect().value().addAttributeModifiers(getAttributes(), old.getAmplifier());
		}
		instance.onEffectStarted(this); // the game starts the given instance again even when it only refreshes one
		return changed;
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance instance = activeEffects.get(effect);
		if (instance == null || NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance)).isCanceled())
			return false;
		activeEffects.remove(effect);
		effect.value().removeAttributeModifiers(getAttributes());
		return true;
	}

	public boolean removeAllEffects() {
		boolean any = false;
		for (Holder<MobEffect> effect : new ArrayList<>(activeEffects.keySet()))
			any |= removeEffect(effect);
		return any;
	}

	protected void tickEffects() {
		if (level().isClientSide())
			return;
		Iterator<MobEffectInstance> it = new ArrayList<>(activeEffects.values()).iterator();
		while (it.hasNext()) {
			MobEffectInstance instance = it.next();
			if (activeEffects.get(instance.getEffect()) != instance)
				continue;
			if (!instance.tick(this, () -> {
			}) && activeEffects.get(instance.getEffect()) == instance && !NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance)).isCanceled()) {
				activeEffects.remove(instance.getEffect());
				instance.getEffect().value().removeAttributeModifiers(getAttributes());
			}
		}
	}

	// Equipment
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem();
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/**
	 * Does nothing here, whereas the game starts the arm-swing animation and sends it to clients.
	 */
	public void swing(InteractionHand hand) {
	}

	public void tick() {
		super.tick();
		// the game's refreshDirtyAttributes: a lowered max health lowers the health to it
		if (getHealth() > getMaxHealth())
			setHealth(getMaxHealth());
		if (hurtTime > 0)
			hurtTime--;
		if (invulnerableTime > 0)
			invulnerableTime--;
		tickEffects();
		updatingUsingItem();
	}

	// Using an item (eating, drinking, drawing a bow): counts down each tick; the server finishes it.
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem())
			return;
		useItem = stack;
		// The duration is the item's own here, whereas the game posts NeoForge's
		// LivingEntityUseItemEvent.Start, which can cancel the use or change the duration.
		useItemRemaining = stack.getUseDuration(this);
		usedItemHand = hand;
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public int getUseItemRemainingTicks() {
		return useItemRemaining;
	}

	private void updatingUsingItem() {
		if (!isUsingItem())
			return;
		if (!ItemStack.isSameItem(getItemInHand(usedItemHand), useItem)) {
			stopUsingItem();
			return;
		}
		useItem = getItemInHand(usedItemHand);
		// No per-tick event or item hook runs here, unlike the game, which posts
		// LivingEntityUseItemEvent.Tick and calls the item's onUseTick each tick.
		if (--useItemRemaining == 0 && !level().isClientSide())
			completeUsingItem();
	}

	public void handleEntityEvent(byte id) {
		if (id == 9)
			completeUsingItem();
	}

	protected void completeUsingItem() {
		if (!isUsingItem())
			return;
		if (!useItem.equals(getItemInHand(usedItemHand))) {
			releaseUsingItem();
			return;
		}
		ItemStack copy = useItem.copy();
		ItemStack result = NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent.Finish(this, copy, useItemRemaining, useItem.finishUsingItem(level(), this))).getResultStack();
		if (result != useItem)
			setItemInHand(usedItemHand, result);
		stopUsingItem();
	}

	public void releaseUsingItem() {
		// The release happens without an event here, whereas the game first posts
		// LivingEntityUseItemEvent.Stop, which can cancel it.
		if (!useItem.isEmpty())
			useItem.releaseUsing(level(), this, useItemRemaining);
		stopUsingItem();
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
		stack.consume(1, this);
		return stack;
	}
}
