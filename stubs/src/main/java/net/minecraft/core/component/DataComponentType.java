// Stand-in for Minecraft 1.21.1's net.minecraft.core.component.DataComponentType (the real game can't be had here).
package net.minecraft.core.component;

public interface DataComponentType<T> {
	static <T> Builder<T> builder() {
		return new Builder<>();
	}

	/**
	 * This builder takes no save or network codec. The game's builder has persistent and
	 * networkSynchronized.
	 */
	class Builder<T> {
		public DataComponentType<T> build() {
			return new DataComponentType<T>() {
			};
		}
	}
}
