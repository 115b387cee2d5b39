// Stand-in for Minecraft's net.minecraft.resources.Identifier.
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
	/**
	 * No character check here; Minecraft's parse throws on invalid ids.
	 */
	public static Identifier parse(String id) {
		int i = id.indexOf(':');
		return i < 0 ? new Identifier("minecraft", id) : new Identifier(id.substring(0, i), id.substring(i + 1));
	}

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}

	@Override
	public String toString() {
		return getNamespace + ":" + getPath;
	}
}
