/*
 * Adds the mod's items to vanilla creative tabs as each tab's contents are built. The handler runs
 * once per tab and compares the tab key to choose what to append: one spawn egg to spawn eggs, one
 * item to food and drinks, and fourteen items to tools and utilities.
 */
package norrotec.sjcy.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class SjCyModTabs {
	/**
	 * Deferred register for the mod's own creative tabs; no entries are registered into it here.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "sj_cy");
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tabs that match none of the three branches receive nothing from this handler.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(SjCyModItems.MILKCAP_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			{
				tabData.accept(SjCyModItems.CREAMFALL_BOTTLE.get());

			}
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// Each accept appends in turn, so the order of these calls is the order the items
			// appear in the tab.
			tabData.accept(SjCyModItems.CYCLONIC_SOULREAPER.get());
			tabData.accept(SjCyModItems.TEMPEST_TIMEBREAKER.get());
			tabData.accept(SjCyModItems.FARSTRIKE_SOULHUNTER.get());
			tabData.accept(SjCyModItems.ECHOING_BOLT_REAVER.get());
			tabData.accept(SjCyModItems.TWIN_STAR_SILENCER.get());
			tabData.accept(SjCyModItems.BOLT_TWINNED_THUNDER.get());
			tabData.accept(SjCyModItems.ECHO_TWIN_SPECTER.get());
			tabData.accept(SjCyModItems.DOOM_HOWL_THUNDERER.get());
			tabData.accept(SjCyModItems.CYCLONE_BARREL.get());
			tabData.accept(SjCyModItems.CLUSTER_BARREL.get());
			tabData.accept(SjCyModItems.COLD_SILENCE_RECEIVER.get());
			tabData.accept(SjCyModItems.RADIANT_ECHO_RECEIVER.get());
			tabData.accept(SjCyModItems.SOUL_STABILIZER.get());
			tabData.accept(SjCyModItems.TIME_DELAY_STABILIZER.get());

		}
	}
}
