// Stand-in for FML's net.neoforged.fml.ModList (the real NeoForge/FML can't be had here).
package net.neoforged.fml;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

// Only the mods loaded here: this mod (and the names "minecraft" and "neoforge").
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModContainer> containers = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public void add(ModContainer container) {
		containers.put(container.getModId(), container);
	}

	public Optional<? extends ModContainer> getModContainerById(String modId) {
		return Optional.ofNullable(containers.get(modId));
	}

	public boolean isLoaded(String modId) {
		return containers.containsKey(modId) || modId.equals("minecraft") || modId.equals("neoforge");
	}
}
