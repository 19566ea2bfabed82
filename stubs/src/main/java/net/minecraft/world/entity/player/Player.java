// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.player.Player (the real game can't be had here).
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	protected final Inventory inventory = new Inventory(this);
	protected Abilities abilities = new Abilities();
	protected FoodData foodData = new FoodData();
	private final GameProfile gameProfile;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final InventoryMenu inventoryMenu;
	public AbstractContainerMenu containerMenu;
	public int experienceLevel;
	public int totalExperience;
	public float experienceProgress;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = profile;
		setUUID(profile.getId());
		moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, 0);
		inventoryMenu = new InventoryMenu(inventory, !level.isClientSide(), this);
		containerMenu = inventoryMenu;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED).add(Attributes.LUCK)
				.add(Attributes.BLOCK_INTERACTION_RANGE, 4.5).add(Attributes.ENTITY_INTERACTION_RANGE, 3).add(Attributes.BLOCK_BREAK_SPEED).add(Attributes.ATTACK_KNOCKBACK);
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	public Component getName() {
		return Component.literal(gameProfile.getName());
	}

	public String getScoreboardName() {
		return gameProfile.getName();
	}

	public Inventory getInventory() {
		return inventory;
	}

	// The game also saves a player's inventory (here each of its 41 slots as ContainerHelper saves a container's).
	public net.minecraft.nbt.CompoundTag saveWithoutId(net.minecraft.nbt.CompoundTag tag) {
		super.saveWithoutId(tag);
		net.minecraft.core.NonNullList<ItemStack> stacks = net.minecraft.core.NonNullList.withSize(inventory.getContainerSize(), ItemStack.EMPTY);
		for (int i = 0; i < stacks.size(); i++)
			stacks.set(i, inventory.getItem(i));
		tag.put("Inventory", net.minecraft.world.ContainerHelper.saveAllItems(new net.minecraft.nbt.CompoundTag(), stacks, registryAccess()));
		return tag;
	}

	public void load(net.minecraft.nbt.CompoundTag tag) {
		super.load(tag);
		net.minecraft.core.NonNullList<ItemStack> stacks = net.minecraft.core.NonNullList.withSize(inventory.getContainerSize(), ItemStack.EMPTY);
		net.minecraft.world.ContainerHelper.loadAllItems(tag.getCompound("Inventory"), stacks, registryAccess());
		for (int i = 0; i < stacks.size(); i++)
			inventory.setItem(i, stacks.get(i));
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public void onUpdateAbilities() {
	}

	public boolean canEat(boolean canAlwaysEat) {
		return abilities.invulnerable || canAlwaysEat || foodData.needsFood();
	}

	public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
		foodData.eat(food.nutrition(), food.saturation());
		return super.eat(level, stack, food);
	}

	public boolean isCreative() {
		return abilities.instabuild;
	}

	public abstract void displayClientMessage(Component message, boolean overlay);

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		if (stack.isEmpty())
			return null;
		// Unlike the game, which throws the item forward and gives it a 40-tick pickup delay, this
		// item lies still with no delay, so the player who dropped it can pick it back up on their
		// next tick.
		ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
		if (!level().isClientSide())
			level().addFreshEntity(item);
		return item;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			case FEET, LEGS, CHEST, HEAD -> inventory.armor.get(slot.getIndex());
			default -> ItemStack.EMPTY;
		};
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			case FEET, LEGS, CHEST, HEAD -> inventory.armor.set(slot.getIndex(), stack);
			default -> {
			}
		}
	}

	public boolean hurt(DamageSource source, float amount) {
		if (abilities.invulnerable && !source.is(net.minecraft.world.damagesource.DamageTypes.GENERIC_KILL) && !source.is(net.minecraft.world.damagesource.DamageTypes.FELL_OUT_OF_WORLD))
			return false;
		return super.hurt(source, amount);
	}

	// NeoForge's PlayerTickEvent around the player's own tick (both sides).
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		inventory.tick();
		// Unlike the game, this tick never runs the food data's tick, so hunger, saturation and
		// exhaustion do not change over time, and there is no natural regeneration or starvation.
		cooldowns.tick();
		if (!abilities.mayfly)
			abilities.flying = false;
		if (getHealth() > 0 && !isSpectator())
			for (Entity e : level().getEntities(this, getBoundingBox().inflate(1, 0.5, 1), e -> !e.isRemoved()))
				e.playerTouch(this);
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	// A melee hit with the main hand at full strength (after NeoForge's AttackEntityEvent): the ATTACK_DAMAGE attribute as a player-attack damage source.
	public void attack(Entity target) {
		if (NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.AttackEntityEvent(this, target)).isCanceled())
			return;
		if (target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)))
			setLastHurtMob(target);
	}

	// A right-click on an entity: NeoForge's EntityInteract event (cancelling ends it), then the entity's interact.
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		if (isSpectator())
			return InteractionResult.PASS;
		PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity));
		if (event.isCanceled())
			return event.getCancellationResult();
		// Unlike the game, which falls back to the held item's interactLivingEntity on a living
		// target when the entity's own interact does not consume the action, this stub returns the
		// entity's result as it is.
		return entity.interact(this, hand);
	}

	protected void onDeath(DamageSource source) {
	}

	protected void resetForRespawn() {
		super.resetForRespawn();
		inventory.clearContent();
		foodData = new FoodData();
		experienceLevel = totalExperience = 0;
		experienceProgress = 0;
		containerMenu = inventoryMenu;
	}
}
