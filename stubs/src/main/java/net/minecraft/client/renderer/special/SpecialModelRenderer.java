// Stand-in for Minecraft's net.minecraft.client.renderer.special.SpecialModelRenderer.
package net.minecraft.client.renderer.special;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;

public interface SpecialModelRenderer<T> {
	Map<Identifier, Function<EntityModelSet, SpecialModelRenderer<?>>> FACTORIES = new HashMap<>();

	void submit(T argument, ItemDisplayContext displayContext, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, int packedOverlay, boolean hasFoil, int outlineColor);
}
