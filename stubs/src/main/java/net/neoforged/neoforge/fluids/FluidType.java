// Stand-in for NeoForge 21.1's net.neoforged.neoforge.fluids.FluidType (the real NeoForge can't be had here).
package net.neoforged.neoforge.fluids;

public class FluidType {
	/**
	 * Properties are ignored here; NeoForge's FluidType keeps them.
	 */
	public FluidType(Properties properties) {
	}

	public static final class Properties {
		public static Properties create() {
			return new Properties();
		}
	}
}
