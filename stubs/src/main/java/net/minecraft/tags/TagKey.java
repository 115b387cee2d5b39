// Stand-in for Minecraft's net.minecraft.tags.TagKey.
package net.minecraft.tags;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	private static final Map<TagKey<?>, Set<Identifier>> VALUES = new HashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
		return new TagKey<>(registry, location);
	}

	/**
	 * Minecraft's TagKey has no lookup of its own; this stub reads the tag's JSON file from the
	 * classpath on first query and caches the ids it lists.
	 */
	public boolean contains(Identifier id) {
		return VALUES.computeIfAbsent(this, k -> {
			Set<Identifier> set = new HashSet<>();
			InputStream in = TagKey.class.getClassLoader().getResourceAsStream("data/" + location.getNamespace() + "/tags/" + registry.identifier().getPath() + "/" + location.getPath() + ".json");
			if (in != null)
				JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values").forEach(e -> set.add(Identifier.parse(e.getAsString())));
			return set;
		}).contains(id);
	}
}
