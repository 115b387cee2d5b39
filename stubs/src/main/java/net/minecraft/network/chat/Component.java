// Stand-in for Minecraft's net.minecraft.network.chat.Component.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Component {
	private static Map<String, String> lang;
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public String getString() {
		if (!translate)
			return text;
		if (lang == null) {
			Map<String, String> map = new HashMap<>();
			try (ScanResult scan = new ClassGraph().acceptPaths("assets").scan()) {
				scan.getResourcesMatchingWildcard("assets/*/lang/en_us.json").forEachByteArrayIgnoringIOException(
						(res, bytes) -> JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString())));
			}
			lang = map;
		}
		return lang.getOrDefault(text, text);
	}

	/**
	 * Compares the resolved text only, so a literal equals a translatable whose en_us text
	 * matches; Minecraft also compares content type, style and siblings.
	 */
	public boolean equals(Object o) {
		return o instanceof Component c && getString().equals(c.getString());
	}

	public int hashCode() {
		return getString().hashCode();
	}
}
