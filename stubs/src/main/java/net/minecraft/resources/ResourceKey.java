// Stand-in for Minecraft's net.minecraft.resources.ResourceKey: interned, so keys compare with ==.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
	private final Identifier identifier;

	private ResourceKey(Identifier identifier) {
		this.identifier = identifier;
	}

	@SuppressWarnings("unchecked")
	private static <T> ResourceKey<T> intern(Identifier registry, Identifier id) {
		return (ResourceKey<T>) VALUES.computeIfAbsent(registry + "/" + id, k -> new ResourceKey<>(id));
	}

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) {
		return intern(registry.identifier, id);
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) {
		return intern(Identifier.parse("root"), id);
	}

	public Identifier identifier() {
		return identifier;
	}

	/**
	 * Prints only the id; Minecraft's key prints ResourceKey[registry / id].
	 */
	@Override
	public String toString() {
		return identifier.toString();
	}
}
