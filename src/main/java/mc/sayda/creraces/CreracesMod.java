/*
 * Wires the mod into NeoForge and gives other code two shared services. The constructor registers
 * this object on the game event bus and attaches each deferred registry to the mod bus. Network
 * messages are collected in a static map through addNetworkMessage and registered all at once when
 * the payload registration event fires; adding one after that throws. Server work is queued with a
 * tick count, counted down once per server tick and run when it reaches zero.
 */
package mc.sayda.creraces;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlockEntities;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModFluidTypes;
import mc.sayda.creraces.init.CreracesModFluids;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.init.CreracesModParticleTypes;
import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.jei_recipes.RunicAltarCraftingRecipe;
import mc.sayda.creraces.network.CreracesModVariables;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("creraces")
public class CreracesMod {
	public static final Logger LOGGER = LogManager.getLogger(CreracesMod.class);
	public static final String MODID = "creraces";

	/**
	 * Called once by the loader with the mod event bus; everything here only sets up listeners and
	 * registries, and the content itself is created later when those buses fire.
	 */
	public CreracesMod(IEventBus modEventBus, ModContainer modContainer) {
		// Start of user code block mod constructor
		// End of user code block mod constructor
		NeoForge.EVENT_BUS.register(this);
		// The payload event fires after construction, so messages added during static or
		// constructor setup are still picked up.
		modEventBus.addListener(this::registerNetworking);
		CreracesModBlocks.REGISTRY.register(modEventBus);
		CreracesModBlockEntities.REGISTRY.register(modEventBus);
		CreracesModItems.REGISTRY.register(modEventBus);
		CreracesModEntities.REGISTRY.register(modEventBus);
		CreracesModTabs.REGISTRY.register(modEventBus);
		CreracesModMobEffects.REGISTRY.register(modEventBus);
		CreracesModParticleTypes.REGISTRY.register(modEventBus);
		CreracesModMenus.REGISTRY.register(modEventBus);
		CreracesModFluids.REGISTRY.register(modEventBus);
		CreracesModFluidTypes.REGISTRY.register(modEventBus);
		CreracesModAttributes.REGISTRY.register(modEventBus);
		CreracesModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// Start of user code block mod init
		RunicAltarCraftingRecipe.RECIPE_TYPES.register(modEventBus);
		RunicAltarCraftingRecipe.SERIALIZERS.register(modEventBus);
		// End of user code block mod init
	}

	// Start of user code block mod methods
	// End of user code block mod methods
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the last reader and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Pairs one payload's codec with its handler, so both are typed by the same T when stored.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Must be called before the payload registration event; afterwards the flag below makes it
	 * throw IllegalStateException.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The map loses the shared T, so the raw casts let each entry's codec and handler go back
		// in together; every message is registered for both directions.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		// Set only after every stored message is registered, closing addNetworkMessage for the
		// rest of the run.
		networkingRegistered = true;
	}

	/**
	 * A concurrent queue, so work can be added while the tick handler is walking it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick is the number of server ticks to wait; for example, with 3 the action runs at the end
	 * of the third tick after queueing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		// Each pass lowers every entry by one. Entries that hit exactly zero are collected rather
		// than run inside the loop.
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Runs due actions after counting ends. Work they queue is not in this list, so it
		// survives the removal below.
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
