// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CompoundTag implements ValueOutput, ValueInput {
	private final Map<String, Object> map = new HashMap<>();

	public void putInt(String key, int value) {
		map.put(key, value);
	}

	public void putDouble(String key, double value) {
		map.put(key, value);
	}

	public void putString(String key, String value) {
		map.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		map.put(key, value);
	}

	public int getIntOr(String key, int def) {
		return map.get(key) instanceof Number n ? n.intValue() : def;
	}

	public double getDoubleOr(String key, double def) {
		return map.get(key) instanceof Number n ? n.doubleValue() : def;
	}

	public String getStringOr(String key, String def) {
		return map.get(key) instanceof String s ? s : def;
	}

	/**
	 * Only a value stored with putBoolean counts here; Minecraft stores booleans as bytes, so
	 * numbers and booleans read as each other there.
	 */
	public boolean getBooleanOr(String key, boolean def) {
		return map.get(key) instanceof Boolean b ? b : def;
	}

	public CompoundTag child(String key) {
		CompoundTag tag = new CompoundTag();
		map.put(key, tag);
		return tag;
	}

	public CompoundTag childOrEmpty(String key) {
		return map.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public CompoundTag copy() {
		CompoundTag tag = new CompoundTag();
		map.forEach((k, v) -> tag.map.put(k, v instanceof CompoundTag c ? c.copy() : v));
		return tag;
	}

	public boolean equals(Object o) {
		return o instanceof CompoundTag tag && map.equals(tag.map);
	}

	public int hashCode() {
		return map.hashCode();
	}
}
