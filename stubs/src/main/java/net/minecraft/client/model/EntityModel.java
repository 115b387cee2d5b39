// Stand-in for Minecraft's net.minecraft.client.model.EntityModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class EntityModel<S extends EntityRenderState> extends Model {
	public EntityModel(ModelPart root) {
		super(root);
	}

	/**
	 * The pose is not reset here, unlike Minecraft, whose setupAnim calls resetPose first.
	 */
	public void setupAnim(S state) {
	}
}
