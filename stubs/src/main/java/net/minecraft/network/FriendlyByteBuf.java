// Stand-in for Minecraft 1.21.1's net.minecraft.network.FriendlyByteBuf (the real game can't be had here).
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

// The game's FriendlyByteBuf is a Netty ByteBuf delegating every member to the buffer it wraps; here it wraps a real
// Netty ByteBuf and delegates the ByteBuf members that are called.
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeByte(int b) {
		source.writeByte(b);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		source.writeBoolean(v);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeInt(int v) {
		source.writeInt(v);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeLong(long v) {
		source.writeLong(v);
		return this;
	}

	public long readLong() {
		return source.readLong();
	}

	public FriendlyByteBuf writeFloat(float v) {
		source.writeFloat(v);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeDouble(double v) {
		source.writeDouble(v);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeVarInt(int v) {
		while ((v & -128) != 0) {
			writeByte(v & 127 | 128);
			v >>>= 7;
		}
		writeByte(v);
		return this;
	}

	public int readVarInt() {
		int v = 0, shift = 0;
		byte b;
		do {
			b = readByte();
			v |= (b & 127) << shift;
			shift += 7;
		} while ((b & 128) != 0);
		return v;
	}

	public FriendlyByteBuf writeUtf(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String readUtf() {
		// No length limit is enforced here, where the game's readUtf and writeUtf throw for
		// strings over 32767 characters.
		byte[] bytes = new byte[readVarInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		writeLong(pos.asLong());
		return this;
	}

	public BlockPos readBlockPos() {
		return BlockPos.of(readLong());
	}

	// NBT as typed values: a type byte, then the value.
	public FriendlyByteBuf writeNbt(Tag tag) {
		if (tag == null)
			writeByte(0);
		else
			writeValue(tag);
		return this;
	}

	public CompoundTag readNbt() {
		Object v = readValue();
		return v instanceof CompoundTag c ? c : null;
	}

	/**
	 * Short and array values throw here; lists carry no element type and compounds a count instead
	 * of an end tag, so these bytes differ from the game's NBT.
	 */
	private void writeValue(Object v) {
		if (v instanceof Byte b) {
			writeByte(1);
			writeByte(b);
		} else if (v instanceof Integer i) {
			writeByte(3);
			writeInt(i);
		} else if (v instanceof Long l) {
			writeByte(4);
			writeLong(l);
		} else if (v instanceof Float f) {
			writeByte(5);
			writeFloat(f);
		} else if (v instanceof Double d) {
			writeByte(6);
			writeDouble(d);
		} else if (v instanceof String s) {
			writeByte(8);
			writeUtf(s);
		} else if (v instanceof ListTag list) {
			writeByte(9);
			writeVarInt(list.size());
			list.forEach(this::writeValue);
		} else if (v instanceof CompoundTag c) {
			writeByte(10);
			writeVarInt(c.size());
			c.values().forEach((k, x) -> {
				writeUtf(k);
				writeValue(x);
			});
		} else {
			throw new IllegalArgumentException("Cannot write NBT value " + v);
		}
	}

	private Object readValue() {
		switch (readByte()) {
			case 0:
				return null;
			case 1:
				return readByte();
			case 3:
				return readInt();
			case 4:
				return readLong();
			case 5:
				return readFloat();
			case 6:
				return readDouble();
			case 8:
				return readUtf();
			case 9: {
				ListTag list = new ListTag();
				for (int n = readVarInt(); n > 0; n--)
					list.add((Tag) readValue());
				return list;
			}
			case 10: {
				CompoundTag c = new CompoundTag();
				for (int n = readVarInt(); n > 0; n--) {
					String k = readUtf();
					c.values().put(k, readValue());
				}
				return c;
			}
			default:
				throw new IllegalStateException("Bad NBT type");
		}
	}
}
