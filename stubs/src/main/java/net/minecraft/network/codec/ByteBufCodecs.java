// Stand-in for Minecraft 1.21.1's net.minecraft.network.codec.ByteBufCodecs (the real game can't be had here).
package net.minecraft.network.codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;

public interface ByteBufCodecs {
	// A list: its size as a VarInt, then each element. (The game bounds B by Netty's ByteBuf; FriendlyByteBuf wraps one here.)
	static <B extends FriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
		return codec -> StreamCodec.of((buffer, list) -> {
			buffer.writeVarInt(list.size());
			for (V v : list)
				codec.encode(buffer, v);
		}, buffer -> {
			int n = buffer.readVarInt();
			List<V> list = new ArrayList<>(n);
			for (int i = 0; i < n; i++)
				list.add(codec.decode(buffer));
			return list;
		});
	}
}
