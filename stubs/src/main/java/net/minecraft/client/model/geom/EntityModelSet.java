// Stand-in for Minecraft's net.minecraft.client.model.geom.EntityModelSet.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();

	public ModelPart bakeLayer(ModelLayerLocation layer) {
		// A missing layer throws NullPointerException here, not IllegalArgumentException.
		return LAYERS.get(layer).bakeRoot();
	}
}
