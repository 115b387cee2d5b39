/*
 * Defines a static entity model: a square base slab with four corner pillars and an inverted
 * stepped pyramid above it. createBodyLayer builds the part tree on a 2048 by 2048 texture, and
 * the constructor receives the baked root and pulls each named part out of it. The part names are
 * the shared contract between the two, so they must match exactly. Every part other than the slab
 * hangs off the slab part, which means moving the slab carries all of them. setupAnim changes no
 * part, so the model always renders in the poses built here.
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

public class ModelSteelspireObelisk extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this model's layer, made from the namespace sj_cy, the path model_steelspire_obelisk
	 * and the layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("sj_cy", "model_steelspire_obelisk"), "main");
	/**
	 * Root-level slab part; the other five fields are its children.
	 */
	public final ModelPart bone6;
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart bone5;

	/**
	 * Expects the part tree baked from createBodyLayer, since each lookup below uses a name
	 * defined there.
	 */
	public ModelSteelspireObelisk(ModelPart root) {
		// EntityModel keeps the root, so rendering it draws the whole tree.
		super(root);
		this.bone6 = root.getChild("bone6");
		// These five parts were added under bone6, not under the mesh root, so they are looked up
		// on bone6; calling root.getChild for them would not find them.
		this.bone = bone6.getChild("bone");
		this.bone2 = bone6.getChild("bone2");
		this.bone3 = bone6.getChild("bone3");
		this.bone4 = bone6.getChild("bone4");
		this.bone5 = bone6.getChild("bone5");
	}

	/**
	 * Part coordinates are in model units with y pointing down, so more negative y sits higher;
	 * child offsets are relative to the parent's origin.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Slab 112 wide and deep, spanning part y from -14 to 0. The y offset of 24 puts its
		// bottom face at model y 24 and its top face at model y 10, which is y -14 in bone6 space.
		// Every child below uses y -14 or a value derived from it to sit on that top face.
		PartDefinition bone6 = partdefinition.addOrReplaceChild("bone6", CubeListBuilder.create().texOffs(0, 0).addBox(-56.0F, -14.0F, -56.0F, 112.0F, 14.0F, 112.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Inverted stepped pyramid of 56 layers, each 2 units tall. Layer k is 2k wide and spans
		// part y from -(2k-1) to -(2k-3), so each layer sits directly above the previous one and
		// is 1 unit wider on every side. For example, k=1 is 2 wide at y -1..1 and k=56 is 112
		// wide at y -111..-109, which matches the slab's footprint. With the offset of -15, the
		// tip's bottom at part y 1 lands at -14, the top of the slab, and the top layer reaches
		// 112 units above it.
		bone6.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(441, 349).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(410, 534).addBox(-2.0F, -3.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(385, 534).addBox(-3.0F, -5.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(385, 479).addBox(-4.0F, -7.0F, -4.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(385, 466).addBox(-5.0F, -9.0F, -5.0F, 10.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(788, 227).addBox(-6.0F, -11.0F, -6.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(899, 543).addBox(-7.0F, -13.0F, -7.0F, 14.0F, 2.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(788, 208).addBox(-8.0F, -15.0F, -8.0F, 16.0F, 2.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(826, 543).addBox(-9.0F, -17.0F, -9.0F, 18.0F, 2.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(819, 909).addBox(-10.0F, -19.0F, -10.0F, 20.0F, 2.0F, 20.0F, new CubeDeformation(0.0F))
		.texOffs(955, 432).addBox(-11.0F, -21.0F, -11.0F, 22.0F, 2.0F, 22.0F, new CubeDeformation(0.0F))
		.texOffs(858, 432).addBox(-12.0F, -23.0F, -12.0F, 24.0F, 2.0F, 24.0F, new CubeDeformation(0.0F))
		.texOffs(683, 208).addBox(-13.0F, -25.0F, -13.0F, 26.0F, 2.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(570, 208).addBox(-14.0F, -27.0F, -14.0F, 28.0F, 2.0F, 28.0F, new CubeDeformation(0.0F))
		.texOffs(449, 208).addBox(-15.0F, -29.0F, -15.0F, 30.0F, 2.0F, 30.0F, new CubeDeformation(0.0F))
		.texOffs(858, 69).addBox(-16.0F, -31.0F, -16.0F, 32.0F, 2.0F, 32.0F, new CubeDeformation(0.0F))
		.texOffs(996, 950).addBox(-17.0F, -33.0F, -17.0F, 34.0F, 2.0F, 34.0F, new CubeDeformation(0.0F))
		.texOffs(0, 964).addBox(-18.0F, -35.0F, -18.0F, 36.0F, 2.0F, 36.0F, new CubeDeformation(0.0F))
		.texOffs(571, 962).addBox(-19.0F, -37.0F, -19.0F, 38.0F, 2.0F, 38.0F, new CubeDeformation(0.0F))
		.texOffs(209, 962).addBox(-20.0F, -39.0F, -20.0F, 40.0F, 2.0F, 40.0F, new CubeDeformation(0.0F))
		.texOffs(402, 960).addBox(-21.0F, -41.0F, -21.0F, 42.0F, 2.0F, 42.0F, new CubeDeformation(0.0F))
		.texOffs(819, 950).addBox(-22.0F, -43.0F, -22.0F, 44.0F, 2.0F, 44.0F, new CubeDeformation(0.0F))
		.texOffs(402, 911).addBox(-23.0F, -45.0F, -23.0F, 46.0F, 2.0F, 46.0F, new CubeDeformation(0.0F))
		.texOffs(209, 911).addBox(-24.0F, -47.0F, -24.0F, 48.0F, 2.0F, 48.0F, new CubeDeformation(0.0F))
		.texOffs(618, 909).addBox(-25.0F, -49.0F, -25.0F, 50.0F, 2.0F, 50.0F, new CubeDeformation(0.0F))
		.texOffs(0, 909).addBox(-26.0F, -51.0F, -26.0F, 52.0F, 2.0F, 52.0F, new CubeDeformation(0.0F))
		.texOffs(907, 893).addBox(-27.0F, -53.0F, -27.0F, 54.0F, 2.0F, 54.0F, new CubeDeformation(0.0F))
		.texOffs(907, 834).addBox(-28.0F, -55.0F, -28.0F, 56.0F, 2.0F, 56.0F, new CubeDeformation(0.0F))
		.texOffs(858, 371).addBox(-29.0F, -57.0F, -29.0F, 58.0F, 2.0F, 58.0F, new CubeDeformation(0.0F))
		.texOffs(858, 308).addBox(-30.0F, -59.0F, -30.0F, 60.0F, 2.0F, 60.0F, new CubeDeformation(0.0F))
		.texOffs(858, 243).addBox(-31.0F, -61.0F, -31.0F, 62.0F, 2.0F, 62.0F, new CubeDeformation(0.0F))
		.texOffs(858, 176).addBox(-32.0F, -63.0F, -32.0F, 64.0F, 2.0F, 64.0F, new CubeDeformation(0.0F))
		.texOffs(858, 0).addBox(-33.0F, -65.0F, -33.0F, 66.0F, 2.0F, 66.0F, new CubeDeformation(0.0F))
		.texOffs(850, 105).addBox(-34.0F, -67.0F, -34.0F, 68.0F, 2.0F, 68.0F, new CubeDeformation(0.0F))
		.texOffs(0, 836).addBox(-35.0F, -69.0F, -35.0F, 70.0F, 2.0F, 70.0F, new CubeDeformation(0.0F))
		.texOffs(618, 834).addBox(-36.0F, -71.0F, -36.0F, 72.0F, 2.0F, 72.0F, new CubeDeformation(0.0F))
		.texOffs(321, 834).addBox(-37.0F, -73.0F, -37.0F, 74.0F, 2.0F, 74.0F, new CubeDeformation(0.0F))
		.texOffs(826, 464).addBox(-38.0F, -75.0F, -38.0F, 76.0F, 2.0F, 76.0F, new CubeDeformation(0.0F))
		.texOffs(321, 753).addBox(-39.0F, -77.0F, -39.0F, 78.0F, 2.0F, 78.0F, new CubeDeformation(0.0F))
		.texOffs(0, 753).addBox(-40.0F, -79.0F, -40.0F, 80.0F, 2.0F, 80.0F, new CubeDeformation(0.0F))
		.texOffs(738, 749).addBox(-41.0F, -81.0F, -41.0F, 82.0F, 2.0F, 82.0F, new CubeDeformation(0.0F))
		.texOffs(746, 565).addBox(-42.0F, -83.0F, -42.0F, 84.0F, 2.0F, 84.0F, new CubeDeformation(0.0F))
		.texOffs(738, 660).addBox(-43.0F, -85.0F, -43.0F, 86.0F, 2.0F, 86.0F, new CubeDeformation(0.0F))
		.texOffs(0, 662).addBox(-44.0F, -87.0F, -44.0F, 88.0F, 2.0F, 88.0F, new CubeDeformation(0.0F))
		.texOffs(377, 660).addBox(-45.0F, -89.0F, -45.0F, 90.0F, 2.0F, 90.0F, new CubeDeformation(0.0F))
		.texOffs(377, 565).addBox(-46.0F, -91.0F, -46.0F, 92.0F, 2.0F, 92.0F, new CubeDeformation(0.0F))
		.texOffs(0, 565).addBox(-47.0F, -93.0F, -47.0F, 94.0F, 2.0F, 94.0F, new CubeDeformation(0.0F))
		.texOffs(0, 466).addBox(-48.0F, -95.0F, -48.0F, 96.0F, 2.0F, 96.0F, new CubeDeformation(0.0F))
		.texOffs(433, 464).addBox(-49.0F, -97.0F, -49.0F, 98.0F, 2.0F, 98.0F, new CubeDeformation(0.0F))
		.texOffs(449, 105).addBox(-50.0F, -99.0F, -50.0F, 100.0F, 2.0F, 100.0F, new CubeDeformation(0.0F))
		.texOffs(449, 0).addBox(-51.0F, -101.0F, -51.0F, 102.0F, 2.0F, 102.0F, new CubeDeformation(0.0F))
		.texOffs(441, 242).addBox(-52.0F, -103.0F, -52.0F, 104.0F, 2.0F, 104.0F, new CubeDeformation(0.0F))
		.texOffs(433, 355).addBox(-53.0F, -105.0F, -53.0F, 106.0F, 2.0F, 106.0F, new CubeDeformation(0.0F))
		.texOffs(0, 355).addBox(-54.0F, -107.0F, -54.0F, 108.0F, 2.0F, 108.0F, new CubeDeformation(0.0F))
		.texOffs(0, 242).addBox(-55.0F, -109.0F, -55.0F, 110.0F, 2.0F, 110.0F, new CubeDeformation(0.0F))
		.texOffs(0, 127).addBox(-56.0F, -111.0F, -56.0F, 112.0F, 2.0F, 112.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -15.0F, 0.0F));

		// Corner pillar: a 14 by 61 by 14 column with a 12-wide step and an 8-wide step stacked on
		// top, 65 units tall in all. Its box x range -16..-2 plus the offset of -40 gives
		// -56..-42, and z -15..-1 plus -41 gives -56..-42, so it sits flush with the slab's -x, -z
		// corner.
		bone6.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(634, 753).addBox(-16.0F, -61.0F, -15.0F, 14.0F, 61.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(385, 490).addBox(-13.0F, -65.0F, -12.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(819, 932).addBox(-15.0F, -63.0F, -14.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(-40.0F, -14.0F, -41.0F));

		// Mirror of bone2 in x: x 2..16 plus 40 gives 42..56, so it fills the +x, -z corner.
		bone6.addOrReplaceChild("bone3", CubeListBuilder.create().texOffs(724, 962).addBox(2.0F, -61.0F, -15.0F, 14.0F, 61.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(385, 501).addBox(5.0F, -65.0F, -12.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(956, 543).addBox(3.0F, -63.0F, -14.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(40.0F, -14.0F, -41.0F));

		// Same boxes as bone3, but the z offset of 57 moves the column to z 42..56, which fills
		// the +x, +z corner.
		bone6.addOrReplaceChild("bone4", CubeListBuilder.create().texOffs(145, 964).addBox(2.0F, -61.0F, -15.0F, 14.0F, 61.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(385, 512).addBox(5.0F, -65.0F, -12.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(987, 69).addBox(3.0F, -63.0F, -14.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(40.0F, -14.0F, 57.0F));

		// Reaches the -x, +z corner by a different split than bone4: the boxes start at z 1, and
		// the offset of 41 yields z 42..56, the same range bone4 ends up with.
		bone6.addOrReplaceChild("bone5", CubeListBuilder.create().texOffs(996, 987).addBox(-16.0F, -61.0F, 1.0F, 14.0F, 61.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(385, 523).addBox(-13.0F, -65.0F, 4.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(987, 84).addBox(-15.0F, -63.0F, 2.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(-40.0F, -14.0F, 41.0F));

		// The 2048 by 2048 size is the texture space that every texOffs value above indexes into;
		// changing it without redrawing the texture would misplace the UVs.
		return LayerDefinition.create(meshdefinition, 2048, 2048);
	}

	/**
	 * Called with each frame's render state; no part's rotation or position is changed here, so
	 * all parts keep the rest poses from createBodyLayer.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}

}
