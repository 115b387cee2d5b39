// Stand-in for Minecraft's net.minecraft.server.ServerAdvancementManager.
package net.minecraft.server;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
	private final Map<Identifier, AdvancementHolder> advancements = new HashMap<>();

	/**
	 * Loads the file on first lookup, keeping only criterion names; Minecraft loads every
	 * advancement at reload.
	 */
	public AdvancementHolder get(Identifier id) {
		return advancements.computeIfAbsent(id, k -> {
			InputStream in = getClass().getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/advancement/" + id.getPath() + ".json");
			return in == null ? null : new AdvancementHolder(id, List.copyOf(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet()));
		});
	}
}
