// Stand-in for Minecraft 1.21.1's net.minecraft.network.RegistryFriendlyByteBuf (the real game can't be had here).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	private final RegistryAccess registryAccess;

	public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess registryAccess) {
		super(source);
		this.registryAccess = registryAccess;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	// Stand-in: returns this buffer's own type, so `new RegistryFriendlyByteBuf(...).writeBlockPos(pos)` can be handed to a menu.
	public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) {
		super.writeBlockPos(pos);
		return this;
	}
}
