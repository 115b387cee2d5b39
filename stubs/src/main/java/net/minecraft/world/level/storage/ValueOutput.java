// Stand-in for Minecraft's net.minecraft.world.level.storage.ValueOutput.
package net.minecraft.world.level.storage;

public interface ValueOutput {
	void putInt(String key, int value);

	void putDouble(String key, double value);

	void putString(String key, String value);

	void putBoolean(String key, boolean value);

	ValueOutput child(String key);
}
