/*
 * Binds each of the ten menu types from SjCyModMenus to the client screen that draws it, and
 * declares ScreenAccessor, the hook through which MenuAccessor pushes state changes into the open
 * screen. The handler is subscribed automatically and only on the physical client, so none of
 * these screen classes load on a dedicated server.
 */
package norrotec.sjcy.init;

import norrotec.sjcy.client.gui.DeepDiverAssemblyTableGUIScreen;
import norrotec.sjcy.client.gui.DeepDiverShellBoltTwinnedThunderGUIScreen;
import norrotec.sjcy.client.gui.DeepDiverShellCyclonicSoulreaperGUIScreen;
import norrotec.sjcy.client.gui.DeepDiverShellDoomHowlThundererGUIScreen;
import norrotec.sjcy.client.gui.DeepDiverShellEchoTwinSpecterGUIScreen;
import norrotec.sjcy.client.gui.DeepDiverShellEchoingBoltReaverGUIScreen;
import norrotec.sjcy.client.gui.DeepDiverShellFarstrikeSoulhunterGUIScreen;
import norrotec.sjcy.client.gui.DeepDiverShellTempestTimebreakerGUIScreen;
import norrotec.sjcy.client.gui.DeepDiverShellTwinStarSilencerGUIScreen;
import norrotec.sjcy.client.gui.SteelspireObeliskGUIScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SjCyModScreens {
	/**
	 * Each menu holder is resolved with get() here, which relies on menu types being registered
	 * before this event fires; a menu type left out of this list would have no screen factory on
	 * the client.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(SjCyModMenus.STEELSPIRE_OBELISK_GUI.get(), SteelspireObeliskGUIScreen::new);
		event.register(SjCyModMenus.DEEP_DIVER_ASSEMBLY_TABLE_GUI.get(), DeepDiverAssemblyTableGUIScreen::new);
		event.register(SjCyModMenus.DEEP_DIVER_SHELL_CYCLONIC_SOULREAPER_GUI.get(), DeepDiverShellCyclonicSoulreaperGUIScreen::new);
		event.register(SjCyModMenus.DEEP_DIVER_SHELL_TEMPEST_TIMEBREAKER_GUI.get(), DeepDiverShellTempestTimebreakerGUIScreen::new);
		event.register(SjCyModMenus.DEEP_DIVER_SHELL_FARSTRIKE_SOULHUNTER_GUI.get(), DeepDiverShellFarstrikeSoulhunterGUIScreen::new);
		event.register(SjCyModMenus.DEEP_DIVER_SHELL_ECHOING_BOLT_REAVER_GUI.get(), DeepDiverShellEchoingBoltReaverGUIScreen::new);
		event.register(SjCyModMenus.DEEP_DIVER_SHELL_TWIN_STAR_SILENCER_GUI.get(), DeepDiverShellTwinStarSilencerGUIScreen::new);
		event.register(SjCyModMenus.DEEP_DIVER_SHELL_BOLT_TWINNED_THUNDER_GUI.get(), DeepDiverShellBoltTwinnedThunderGUIScreen::new);
		event.register(SjCyModMenus.DEEP_DIVER_SHELL_ECHO_TWIN_SPECTER_GUI.get(), DeepDiverShellEchoTwinSpecterGUIScreen::new);
		event.register(SjCyModMenus.DEEP_DIVER_SHELL_DOOM_HOWL_THUNDERER_GUI.get(), DeepDiverShellDoomHowlThundererGUIScreen::new);
	}

	/**
	 * Implemented by screens that want live updates; MenuAccessor.sendMenuStateUpdate calls
	 * updateMenuState with the same type, name and value it stores, and only when the current
	 * screen implements this interface and the caller asked for a client update.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
