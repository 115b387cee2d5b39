/*
 * Binds a client renderer to each of the ten entity types from SjCyModEntities, using each
 * renderer's constructor as its factory. The subscriber is limited to the client distribution, so
 * a dedicated server never loads these renderer classes.
 */
package norrotec.sjcy.init;

import norrotec.sjcy.client.renderer.DeepDiverShellBoltTwinnedThunderRenderer;
import norrotec.sjcy.client.renderer.DeepDiverShellCyclonicSoulreaperRenderer;
import norrotec.sjcy.client.renderer.DeepDiverShellDoomHowlThundererRenderer;
import norrotec.sjcy.client.renderer.DeepDiverShellEchoTwinSpecterRenderer;
import norrotec.sjcy.client.renderer.DeepDiverShellEchoingBoltReaverRenderer;
import norrotec.sjcy.client.renderer.DeepDiverShellFarstrikeSoulhunterRenderer;
import norrotec.sjcy.client.renderer.DeepDiverShellRenderer;
import norrotec.sjcy.client.renderer.DeepDiverShellTempestTimebreakerRenderer;
import norrotec.sjcy.client.renderer.DeepDiverShellTwinStarSilencerRenderer;
import norrotec.sjcy.client.renderer.MilkcapRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT restricts this subscriber to the physical client, where the renderer classes exist
 * to be used.
 */
@EventBusSubscriber({Dist.CLIENT})
public class SjCyModEntityRenderers {
	// The event stores factories rather than renderers: each ::new is invoked later with the
	// renderer context the game supplies. The .get() calls rely on the entity types being
	// registered before this event. Every type from SjCyModEntities appears here once, in the same
	// order as it is declared there.
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(SjCyModEntities.MILKCAP.get(), MilkcapRenderer::new);
		event.registerEntityRenderer(SjCyModEntities.DEEP_DIVER_SHELL.get(), DeepDiverShellRenderer::new);
		event.registerEntityRenderer(SjCyModEntities.DEEP_DIVER_SHELL_CYCLONIC_SOULREAPER.get(), DeepDiverShellCyclonicSoulreaperRenderer::new);
		event.registerEntityRenderer(SjCyModEntities.DEEP_DIVER_SHELL_TEMPEST_TIMEBREAKER.get(), DeepDiverShellTempestTimebreakerRenderer::new);
		event.registerEntityRenderer(SjCyModEntities.DEEP_DIVER_SHELL_FARSTRIKE_SOULHUNTER.get(), DeepDiverShellFarstrikeSoulhunterRenderer::new);
		event.registerEntityRenderer(SjCyModEntities.DEEP_DIVER_SHELL_ECHOING_BOLT_REAVER.get(), DeepDiverShellEchoingBoltReaverRenderer::new);
		event.registerEntityRenderer(SjCyModEntities.DEEP_DIVER_SHELL_TWIN_STAR_SILENCER.get(), DeepDiverShellTwinStarSilencerRenderer::new);
		event.registerEntityRenderer(SjCyModEntities.DEEP_DIVER_SHELL_BOLT_TWINNED_THUNDER.get(), DeepDiverShellBoltTwinnedThunderRenderer::new);
		event.registerEntityRenderer(SjCyModEntities.DEEP_DIVER_SHELL_ECHO_TWIN_SPECTER.get(), DeepDiverShellEchoTwinSpecterRenderer::new);
		event.registerEntityRenderer(SjCyModEntities.DEEP_DIVER_SHELL_DOOM_HOWL_THUNDERER.get(), DeepDiverShellDoomHowlThundererRenderer::new);
	}
}
