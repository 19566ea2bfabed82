// Stand-in for NeoForge 21.1's net.neoforged.neoforge.registries.NeoForgeRegistries (the real NeoForge can't be had here).
package net.neoforged.neoforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Builds plain mapped registries and adds each to the built-in registry of registries as the class
 * loads; this stub has only these two, unlike NeoForge, which declares many more.
 */
public class NeoForgeRegistries {
	public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = add(Keys.ATTACHMENT_TYPES);
	public static final Registry<FluidType> FLUID_TYPES = add(Keys.FLUID_TYPES);

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static <T> Registry<T> add(ResourceKey<Registry<T>> key) {
		MappedRegistry<T> registry = new MappedRegistry<>(key);
		BuiltInRegistries.REGISTRY.register((ResourceKey) key, registry);
		return registry;
	}

	public static final class Keys {
		public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "attachment_types"));
		public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "fluid_type"));
	}
}
