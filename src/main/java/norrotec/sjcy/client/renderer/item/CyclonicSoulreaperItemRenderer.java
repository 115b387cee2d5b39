/*
 * Draws the cyclonic soulreaper item with a keyframe-animated model in place of a flat item model.
 * The static event handler registers a factory under sj_cy:cyclonic_soulreaper that bakes the
 * model layer and builds one renderer. Each submit call looks up or creates two AnimationStates
 * for the stack. It starts or stops them from two condition procedures, resets the model and
 * applies the idle and fire animations. It then hands the root part to the collector with the
 * fixed texture.
 */
package norrotec.sjcy.client.renderer.item;

import norrotec.sjcy.client.model.ModelDeep_Diver_Cannontest_Converted;
import norrotec.sjcy.client.model.animations.DeepDiverCannontestAnimation;
import norrotec.sjcy.procedures.CyclonicSoulreaperHuiFangTiaoJian1Procedure;
import norrotec.sjcy.procedures.CyclonicSoulreaperHuiFangTiaoJianProcedure;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent;

@EventBusSubscriber(Dist.CLIENT)
public class CyclonicSoulreaperItemRenderer implements SpecialModelRenderer<ItemStack> {
	@SubscribeEvent
	public static void registerItemRenderers(RegisterSpecialModelRendererEvent event) {
		event.register(Identifier.fromNamespaceAndPath("sj_cy", "cyclonic_soulreaper"), modelSet -> new CyclonicSoulreaperItemRenderer(new ModelDeep_Diver_Cannontest_Converted(modelSet.bakeLayer(ModelDeep_Diver_Cannontest_Converted.LAYER_LOCATION))));
	}

	/**
	 * Weak keys let an entry disappear once nothing else holds that ItemStack; index 0 drives idle
	 * and index 1 drives fire.
	 */
	private static final Map<ItemStack, AnimationState[]> ANIMATION_STATES = new WeakHashMap<>();
	private static final Identifier TEXTURE = Identifier.parse("sj_cy:textures/entities/cyclonic_soulreaper.png");
	public final ModelDeep_Diver_Cannontest_Converted model;
	private final KeyframeAnimation idle;
	private final KeyframeAnimation fire;

	private CyclonicSoulreaperItemRenderer(ModelDeep_Diver_Cannontest_Converted model) {
		this.model = model;
		// Both animations are baked once, against this model's root, and reused for every stack.
		this.idle = DeepDiverCannontestAnimation.idle.bake(model.root());
		this.fire = DeepDiverCannontestAnimation.fire.bake(model.root());
	}

	@Override
	public void submit(ItemStack itemstack, ItemDisplayContext displayContext, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int packedLight, int packedOverlay, boolean hasFoil, int outlineColor) {
		// The clock is the local player's integer tick count, so animation time advances in whole
		// ticks.
		int tickCount = Minecraft.getInstance().player.tickCount;
		AnimationState[] animationStates = ANIMATION_STATES.computeIfAbsent(itemstack, stack -> new AnimationState[]{new AnimationState(), new AnimationState()});
		// animateWhen starts a stopped state when its condition is true and stops it when false,
		// so each stack keeps its own playback position across frames.
		animationStates[0].animateWhen(CyclonicSoulreaperHuiFangTiaoJianProcedure.execute(itemstack), tickCount);
		animationStates[1].animateWhen(CyclonicSoulreaperHuiFangTiaoJian1Procedure.execute(itemstack), tickCount);
		// The one model is shared by every stack drawn through this renderer, so its pose is
		// cleared before this stack's animations are applied.
		this.model.root().getAllParts().forEach(ModelPart::resetPose);
		this.idle.apply(animationStates[0], tickCount, 1.0f);
		this.fire.apply(animationStates[1], tickCount, 1.0f);
		submitNodeCollector.submitModelPart(this.model.root(), poseStack, this.model.renderType(TEXTURE), packedLight, packedOverlay, null);
	}
}
