/*
 * Registers the mod's menu types and defines MenuAccessor, a key-value store that keeps a menu's
 * element state in step between server and client. Each menu type is built with
 * IMenuTypeExtension.create, so its menu constructor receives the extra buffer the server writes
 * when opening the menu. MenuAccessor writes a value into the local map, then forwards it as a
 * MenuStateUpdateMessage to the other side. On the client it can also push the value straight into
 * the open screen through SjCyModScreens.ScreenAccessor, and reads look up the same composite key
 * with a caller-supplied fallback.
 */
package norrotec.sjcy.init;

import norrotec.sjcy.network.MenuStateUpdateMessage;
import norrotec.sjcy.world.inventory.DeepDiverAssemblyTableGUIMenu;
import norrotec.sjcy.world.inventory.DeepDiverShellBoltTwinnedThunderGUIMenu;
import norrotec.sjcy.world.inventory.DeepDiverShellCyclonicSoulreaperGUIMenu;
import norrotec.sjcy.world.inventory.DeepDiverShellDoomHowlThundererGUIMenu;
import norrotec.sjcy.world.inventory.DeepDiverShellEchoTwinSpecterGUIMenu;
import norrotec.sjcy.world.inventory.DeepDiverShellEchoingBoltReaverGUIMenu;
import norrotec.sjcy.world.inventory.DeepDiverShellFarstrikeSoulhunterGUIMenu;
import norrotec.sjcy.world.inventory.DeepDiverShellTempestTimebreakerGUIMenu;
import norrotec.sjcy.world.inventory.DeepDiverShellTwinStarSilencerGUIMenu;
import norrotec.sjcy.world.inventory.SteelspireObeliskGUIMenu;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SjCyModMenus {
	/**
	 * Each holder below resolves to its MenuType only after this register has fired, so get() on
	 * them before that point is not usable.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "sj_cy");
	public static final DeferredHolder<MenuType<?>, MenuType<SteelspireObeliskGUIMenu>> STEELSPIRE_OBELISK_GUI = REGISTRY.register("steelspire_obelisk_gui", () -> IMenuTypeExtension.create(SteelspireObeliskGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DeepDiverAssemblyTableGUIMenu>> DEEP_DIVER_ASSEMBLY_TABLE_GUI = REGISTRY.register("deep_diver_assembly_table_gui", () -> IMenuTypeExtension.create(DeepDiverAssemblyTableGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DeepDiverShellCyclonicSoulreaperGUIMenu>> DEEP_DIVER_SHELL_CYCLONIC_SOULREAPER_GUI = REGISTRY.register("deep_diver_shell_cyclonic_soulreaper_gui", () -> IMenuTypeExtension.create(DeepDiverShellCyclonicSoulreaperGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DeepDiverShellTempestTimebreakerGUIMenu>> DEEP_DIVER_SHELL_TEMPEST_TIMEBREAKER_GUI = REGISTRY.register("deep_diver_shell_tempest_timebreaker_gui", () -> IMenuTypeExtension.create(DeepDiverShellTempestTimebreakerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DeepDiverShellFarstrikeSoulhunterGUIMenu>> DEEP_DIVER_SHELL_FARSTRIKE_SOULHUNTER_GUI = REGISTRY.register("deep_diver_shell_farstrike_soulhunter_gui", () -> IMenuTypeExtension.create(DeepDiverShellFarstrikeSoulhunterGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DeepDiverShellEchoingBoltReaverGUIMenu>> DEEP_DIVER_SHELL_ECHOING_BOLT_REAVER_GUI = REGISTRY.register("deep_diver_shell_echoing_bolt_reaver_gui", () -> IMenuTypeExtension.create(DeepDiverShellEchoingBoltReaverGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DeepDiverShellTwinStarSilencerGUIMenu>> DEEP_DIVER_SHELL_TWIN_STAR_SILENCER_GUI = REGISTRY.register("deep_diver_shell_twin_star_silencer_gui", () -> IMenuTypeExtension.create(DeepDiverShellTwinStarSilencerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DeepDiverShellBoltTwinnedThunderGUIMenu>> DEEP_DIVER_SHELL_BOLT_TWINNED_THUNDER_GUI = REGISTRY.register("deep_diver_shell_bolt_twinned_thunder_gui", () -> IMenuTypeExtension.create(DeepDiverShellBoltTwinnedThunderGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DeepDiverShellEchoTwinSpecterGUIMenu>> DEEP_DIVER_SHELL_ECHO_TWIN_SPECTER_GUI = REGISTRY.register("deep_diver_shell_echo_twin_specter_gui", () -> IMenuTypeExtension.create(DeepDiverShellEchoTwinSpecterGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DeepDiverShellDoomHowlThundererGUIMenu>> DEEP_DIVER_SHELL_DOOM_HOWL_THUNDERER_GUI = REGISTRY.register("deep_diver_shell_doom_howl_thunderer_gui", () -> IMenuTypeExtension.create(DeepDiverShellDoomHowlThundererGUIMenu::new));

	/**
	 * Both maps come from the implementing menu; the default methods here only read and write the
	 * state map and never touch the slots.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// Type and name form the key, so elementType 2 with name "speed" is stored as
			// "2:speed", and a second write to that key replaces the first; the map changes before
			// any message is sent, so local reads see the new value at once.
			getMenuState().put(elementType + ":" + name, elementState);
			// A ServerPlayer gets the value sent to its own client; the client branch runs only
			// for a non-server player whose level is client side, and in any other case only the
			// local map changes.
			if (player instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			else if (player.level().isClientSide()) {
				// The open screen is refreshed only when needClientUpdate is true and the current
				// screen implements ScreenAccessor; otherwise it keeps showing the old value.
				if (Minecraft.getInstance().screen instanceof SjCyModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				// Sent whatever needClientUpdate is, so the server's copy of the state follows
				// every client-side change.
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Looks up the same "elementType:name" key that sendMenuStateUpdate writes and returns
		 * defaultValue when no entry exists; the stored Object is cast to T unchecked, which is
		 * why the warning is suppressed.
		 */
		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
