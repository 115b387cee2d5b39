// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class StructureTemplateManager {
	private final Map<Identifier, StructureTemplate> templates = new HashMap<>();

	/**
	 * Never loads a saved structure here, unlike Minecraft.
	 */
	public StructureTemplate getOrCreate(Identifier id) {
		return templates.computeIfAbsent(id, k -> new StructureTemplate());
	}
}
