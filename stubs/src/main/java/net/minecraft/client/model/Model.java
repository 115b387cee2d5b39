// Stand-in for Minecraft's net.minecraft.client.model.Model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public abstract class Model {
	protected final ModelPart root;

	public Model(ModelPart root) {
		this.root = root;
	}

	public final ModelPart root() {
		return root;
	}

	/**
	 * Ignores the texture in this stub, unlike Minecraft.
	 */
	public final RenderType renderType(Identifier texture) {
		return new RenderType();
	}
}
