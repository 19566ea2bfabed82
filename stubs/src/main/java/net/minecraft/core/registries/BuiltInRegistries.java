// Stand-in for Minecraft 1.21.1's net.minecraft.core.registries.BuiltInRegistries (the real game can't be had here).
package net.minecraft.core.registries;

import java.util.function.Function;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

// Registries in the order the game fills them (NeoForge fires RegisterEvent in this order; its own registries follow).
// Data-driven registries (damage types, enchantments) make an entry when first asked: no data packs are loaded here.
public class BuiltInRegistries {
	public static final MappedRegistry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
	/**
	 * An unknown sound id makes a variable-range event here; the game's sound registry holds only
	 * registered events.
	 */
	public static final Registry<SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT, null, SoundEvent::createVariableRangeEvent);
	public static final Registry<Fluid> FLUID = add(Registries.FLUID, "empty", null);
	public static final Registry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT, null, null);
	public static final Registry<Block> BLOCK = add(Registries.BLOCK, "air", null);
	public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE, null, null);
	public static final Registry<Item> ITEM = add(Registries.ITEM, "air", null);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(Registries.PARTICLE_TYPE, null, null);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE, null, null);
	public static final Registry<MenuType<?>> MENU = add(Registries.MENU, null, null);
	public static final Registry<RecipeType<?>> RECIPE_TYPE = add(Registries.RECIPE_TYPE, null, null);
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = add(Registries.RECIPE_SERIALIZER, null, null);
	public static final Registry<Attribute> ATTRIBUTE = add(Registries.ATTRIBUTE, null, null);
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = add(Registries.DATA_COMPONENT_TYPE, null, null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB, null, null);
	static {
		// These two sit in the root registry here; in the game they come from data packs through
		// the registry access, not from BuiltInRegistries, and every damage type made here gets
		// exhaustion 0.1.
		add(Registries.DAMAGE_TYPE, null, id -> new DamageType(id.getPath(), 0.1f));
		add(Registries.ENCHANTMENT, null, Enchantment::new);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static <T> Registry<T> add(ResourceKey<? extends Registry<T>> key, String defaultId, Function<ResourceLocation, T> factory) {
		MappedRegistry<T> registry = new MappedRegistry<>(key, defaultId == null ? null : ResourceLocation.withDefaultNamespace(defaultId), factory);
		REGISTRY.register((ResourceKey) ResourceKey.create(REGISTRY.key(), key.location()), registry);
		return registry;
	}
}
