/*
 * Draws the deep diver shell mob on the client using the ModelDeepDiverShell layer, one fixed
 * texture and a shadow radius of 0.5. LivingEntityRenderState has no slot for the entity's two
 * AnimationState fields. A registered render-state modifier therefore stores the entity itself in
 * each state under ENTITY_KEY. At pose time the private model subclass resets every part and reads
 * the entity back through that key. It then plays the baked open animation from animationState0
 * and the off animation from animationState1, and finishes with the base model's own setupAnim.
 */
package norrotec.sjcy.client.renderer;

import norrotec.sjcy.client.model.ModelDeepDiverShell;
import norrotec.sjcy.client.model.animations.DeepDiverShellAnimation;
import norrotec.sjcy.entity.DeepDiverShellEntity;

import java.util.Map;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

public class DeepDiverShellRenderer
        extends MobRenderer<DeepDiverShellEntity, LivingEntityRenderState, ModelDeepDiverShell> {
    /**
     * Every state gets this same texture, so all shells of this type look alike.
     */
    private final Identifier entityTexture = Identifier.parse("sj_cy:textures/entities/shen_qian_pao_dan_.png");

    public DeepDiverShellRenderer(EntityRendererProvider.Context context) {
        // The layer is wrapped in AnimatedModel so the keyframe animations run before the base
        // model's posing; 0.5f is the shadow radius.
        super(context, new AnimatedModel(context.bakeLayer(ModelDeepDiverShell.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(DeepDiverShellEntity entity, LivingEntityRenderState renderState, float partialTicks) {
        // Nothing is added here; the entity reaches the state through the modifier in
        // EntityStateAdder rather than through this override.
        super.extractRenderState(entity, renderState, partialTicks);
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState renderState) {
        return entityTexture;
    }

    private static final class AnimatedModel extends ModelDeepDiverShell {
        /**
         * Baked once per model instance; Java runs these initializers after super(root) returns,
         * so safeBake works on the root the superclass stored.
         */
        private final KeyframeAnimation openAnimation = safeBake(DeepDiverShellAnimation.open);
        private final KeyframeAnimation offAnimation = safeBake(DeepDiverShellAnimation.off);

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        /**
         * If baking against this root throws IllegalArgumentException, a zero-length, non-looping
         * definition with no part channels is baked instead, so the field is always assigned and
         * applying it moves nothing.
         */
        private KeyframeAnimation safeBake(AnimationDefinition animation) {
            try {
                return animation.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
            }
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Poses are cleared first because the animations offset the current part transforms;
            // without the reset, the last frame's offsets would carry into this one.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Depends on the modifier below having stored the entity in this state.
            var entity = state.getRenderData(ENTITY_KEY);
            this.openAnimation.apply(entity.animationState0, state.ageInTicks, 1.0f);
            // Applied after open at speed 1.0, so when both states are running their offsets stack
            // on the same parts.
            this.offAnimation.apply(entity.animationState1, state.ageInTicks, 1.0f);
            // Called last so the base model's posing sees, and may change, the animated parts.
            super.setupAnim(state);
        }
    }

    /**
     * Shared by the modifier that writes the entity and setupAnim that reads it.
     */
    public static final ContextKey<DeepDiverShellEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("sj_cy:deep_diver_shell_entity"));

    @EventBusSubscriber(value = Dist.CLIENT)
    public static class EntityStateAdder {
        @SubscribeEvent
        private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
            // For every render state this renderer extracts, the modifier puts the entity in, so
            // setupAnim can read that entity's animation states.
            event.registerEntityModifier(DeepDiverShellRenderer.class, (entity, renderState) -> {
                renderState.setRenderData(ENTITY_KEY, entity);
            });
        }
    }
}
