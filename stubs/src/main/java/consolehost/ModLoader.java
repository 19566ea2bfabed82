// Console host: FML's part - finds the mod's classes, registers its event subscribers, constructs it and fires the loading events in the game's order.
package consolehost;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	public static final String PACKAGE = "mc/sayda/creraces";
	private static final List<Class<?>> CLASSES = new ArrayList<>();
	private static IEventBus modBus;

	private ModLoader() {
	}

	public static List<Class<?>> classes() {
		return Collections.unmodifiableList(CLASSES);
	}

	public static IEventBus modBus() {
		return modBus;
	}

	// Loads the mod once per JVM.
	public static synchronized void load() {
		if (modBus != null)
			return;
		Bootstrap.bootStrap();
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		Class<?> modClass = null;
		String modId = null;
		for (Class<?> c : scan()) {
			CLASSES.add(c);
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null) {
				modClass = c;
				modId = mod.value();
			}
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class found under " + PACKAGE);
		ModContainer container = new ModContainer(modId, modBus);
		ModList.get().add(container);
		for (Class<?> c : CLASSES) {
			EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
			// Each subscriber is registered whatever side its annotation names, unlike FML, which
			// skips a class whose dist list leaves out the running side.
			if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)))
				(sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		}
		construct(modClass, container);
		modBus.post(new FMLConstructModEvent());
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			modBus.post(new RegisterEvent((ResourceKey) registry.key(), registry));
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		EntityAttributeModificationEvent modification = new EntityAttributeModificationEvent(DefaultAttributes.SUPPLIERS);
		modBus.post(modification);
		modification.apply();
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		// Client events are posted even with no game client, which FML does only on the physical
		// client.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		ClientView.buildRenderers(); // the game builds every entity renderer and bakes its model on resource load; a bad model fails here
		for (net.minecraft.world.item.CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			tab.buildContents(new net.minecraft.world.item.CreativeModeTab.ItemDisplayParameters());
	}

	private static Object construct(Class<?> modClass, ModContainer container) {
		try {
			for (Constructor<?> c : modClass.getConstructors()) {
				Class<?>[] p = c.getParameterTypes();
				Object[] args = new Object[p.length];
				boolean ok = true;
				for (int i = 0; i < p.length; i++) {
					// Only IEventBus and ModContainer parameters are filled here; FML also injects
					// Dist and FMLModContainer, so a constructor taking those is passed over in
					// this stub.
					if (p[i] == IEventBus.class)
						args[i] = modBus;
					else if (p[i] == ModContainer.class)
						args[i] = container;
					else
						ok = false;
				}
				if (ok)
					return c.newInstance(args);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
		}
		throw new IllegalStateException("No usable constructor on " + modClass.getName());
	}

	// The directory or jar that holds the mod's package, as FML scans a mod file.
	private static List<Class<?>> scan() {
		List<String> names = new ArrayList<>();
		try {
			Enumeration<URL> roots = ModLoader.class.getClassLoader().getResources(PACKAGE);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("jar")) {
					try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
						jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(PACKAGE) && n.endsWith(".class")).forEach(names::add);
					}
				} else {
					Path dir = Paths.get(url.toURI());
					Path root = dir;
					for (int i = 0; i < PACKAGE.split("/").length; i++)
						root = root.getParent();
					Path base = root;
					try (Stream<Path> files = Files.walk(dir)) {
						files.filter(f -> f.toString().endsWith(".class")).forEach(f -> names.add(base.relativize(f).toString().replace('\\', '/')));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		Collections.sort(names);
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names) {
			try {
				classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
			} catch (ClassNotFoundException | LinkageError e) {
				System.err.println("[loader] skipped " + n + ": " + e);
			}
		}
		return classes;
	}
}
