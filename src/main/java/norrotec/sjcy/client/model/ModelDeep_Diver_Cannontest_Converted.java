/*
 * Entity model with a single part, bone, a 4 by 16 by 4 column standing on the y 24 ground line.
 * The layer definition builds the mesh the constructor reads, and setupAnim does not move the
 * part.
 */
package norrotec.sjcy.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class ModelDeep_Diver_Cannontest_Converted extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("sj_cy", "model_deep_diver_cannontest_converted"), "main");
	public final ModelPart bone;

	public ModelDeep_Diver_Cannontest_Converted(ModelPart root) {
		super(root);
		// The root passed in must hold a part named bone, as the mesh from createBodyLayer does.
		this.bone = root.getChild("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The box reaches from y -16 to 0 under a pivot at 24, so it fills root y 8 to 24, centred
		// on x and z.
		partdefinition.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -16.0F, -2.0F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The unfolded box takes 2 × (4 + 4) = 16 by 4 + 16 = 20 texels, well inside 64 by 64.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so the render state changes nothing about the part's pose.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
	}
}
