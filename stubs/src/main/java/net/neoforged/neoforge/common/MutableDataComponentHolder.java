// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.MutableDataComponentHolder (the real NeoForge can't be had here).
package net.neoforged.neoforge.common;

import javax.annotation.Nullable;

import net.minecraft.core.component.DataComponentType;

// What holds data components and can change them (ItemStack).
public interface MutableDataComponentHolder {
	<T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue);

	@Nullable
	<T> T set(DataComponentType<? super T> type, @Nullable T value);
}
