// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.registration.NetworkRegistry (the real NeoForge can't be had here).
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

// Registered payloads, and their delivery: encoded through the payload's codec, decoded, handled on the other side.
public class NetworkRegistry {
	record Registration(StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler) {
	}

	static final Map<ResourceLocation, Registration> PAYLOADS = new HashMap<>();
	// The game's server handles a client's payload on its own thread, after the client code that sent it has run on:
	// while a client action runs (ClientView.button, ClientView.tick), payloads to the server wait, and are handled when it returns.
	private static java.util.List<Runnable> held;

	public static void clientAction(Runnable action) {
		java.util.List<Runnable> sent = held = new java.util.ArrayList<>();
		try {
			action.run();
		} finally {
			held = null;
		}
		sent.forEach(Runnable::run);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void deliver(CustomPacketPayload payload, PacketFlow flow, Player receiver) {
		if (flow == PacketFlow.SERVERBOUND && held != null) {
			held.add(() -> deliver(payload, flow, receiver));
			return;
		}
		Registration r = PAYLOADS.get(payload.type().id());
		if (r == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id() + " (sent " + flow + ")");
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.level().registryAccess());
		((StreamCodec) r.codec()).encode(buffer, payload);
		CustomPacketPayload decoded = (CustomPacketPayload) ((StreamCodec) r.codec()).decode(buffer);
		Connection connection = new Connection();
		((IPayloadHandler) r.handler()).handle(decoded, new IPayloadContext() {
			public Player player() {
				return receiver;
			}

			public PacketFlow flow() {
				return flow;
			}

			public Connection connection() {
				return connection;
			}
		});
	}
}
