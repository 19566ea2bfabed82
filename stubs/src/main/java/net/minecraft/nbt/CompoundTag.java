// Stand-in for Minecraft 1.21.1's net.minecraft.nbt.CompoundTag (the real game can't be had here).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	final Map<String, Object> tags = new LinkedHashMap<>();

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public int size() {
		return tags.size();
	}

	public Tag put(String key, Tag value) {
		tags.put(key, value);
		return value;
	}

	public Tag get(String key) {
		// Numbers and strings are stored raw, not as tags, so this gives null for them; the game
		// returns the stored tag.
		return tags.get(key) instanceof Tag t ? t : null;
	}

	public void putDouble(String key, double v) {
		tags.put(key, v);
	}

	public void putFloat(String key, float v) {
		tags.put(key, v);
	}

	public void putInt(String key, int v) {
		tags.put(key, v);
	}

	public void putLong(String key, long v) {
		tags.put(key, v);
	}

	public void putByte(String key, byte v) {
		tags.put(key, v);
	}

	public void putBoolean(String key, boolean v) {
		tags.put(key, (byte) (v ? 1 : 0));
	}

	public void putString(String key, String v) {
		tags.put(key, v);
	}

	private double num(String key) {
		return tags.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public double getDouble(String key) {
		return num(key);
	}

	public float getFloat(String key) {
		return (float) num(key);
	}

	public int getInt(String key) {
		return tags.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public long getLong(String key) {
		return tags.get(key) instanceof Number n ? n.longValue() : 0;
	}

	public byte getByte(String key) {
		return tags.get(key) instanceof Number n ? n.byteValue() : 0;
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public String getString(String key) {
		Object v = tags.get(key);
		return v instanceof String s ? s : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * The type argument is ignored; the game gives an empty list when the stored list holds
	 * another element type.
	 */
	public ListTag getList(String key, int type) {
		return tags.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public CompoundTag merge(CompoundTag other) {
		// A nested compound is replaced outright; the game's merge merges two nested compounds key
		// by key.
		for (Map.Entry<String, Object> e : other.tags.entrySet())
			tags.put(e.getKey(), e.getValue() instanceof Tag t ? t.copy() : e.getValue());
		return this;
	}

	public CompoundTag copy() {
		return new CompoundTag().merge(this);
	}

	public String toString() {
		StringBuilder b = new StringBuilder("{");
		for (Map.Entry<String, Object> e : tags.entrySet())
			b.append(b.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue() instanceof String s ? '"' + s + '"' : e.getValue());
		return b.append('}').toString();
	}

	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	public int hashCode() {
		return tags.hashCode();
	}

	// Raw values, for the stand-in's byte buffer and TOML files.
	public Map<String, Object> values() {
		return tags;
	}
}
