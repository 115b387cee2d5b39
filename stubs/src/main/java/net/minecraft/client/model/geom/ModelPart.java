// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Holds no cubes, scale or visibility, unlike Minecraft's ModelPart.
 */
public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	private final PartPose initialPose;
	private final Map<String, ModelPart> children;

	public ModelPart(Map<String, ModelPart> children, PartPose initialPose) {
		this.children = children;
		this.initialPose = initialPose;
		resetPose();
	}

	public ModelPart getChild(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public Optional<ModelPart> getAnyDescendantWithName(String name) {
		return children.containsKey(name) ? Optional.of(children.get(name)) : children.values().stream().flatMap(c -> c.getAnyDescendantWithName(name).stream()).findFirst();
	}

	public Stream<ModelPart> getAllParts() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
	}

	public void resetPose() {
		PartPose p = initialPose;
		x = p.x();
		y = p.y();
		z = p.z();
		xRot = p.xRot();
		yRot = p.yRot();
		zRot = p.zRot();
	}
}
