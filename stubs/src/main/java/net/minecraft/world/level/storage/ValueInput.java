// Stand-in for Minecraft's net.minecraft.world.level.storage.ValueInput.
package net.minecraft.world.level.storage;

public interface ValueInput {
	int getIntOr(String key, int def);

	double getDoubleOr(String key, double def);

	String getStringOr(String key, String def);

	boolean getBooleanOr(String key, boolean def);

	ValueInput childOrEmpty(String key);
}
