/*
 * One test checks, after boot, how much of the sj_cy mod is registered: entries per registry, item
 * kinds, creative tab contents, client and entity hooks, and that advancement texts are
 * translated.
 */
package norrotec.sjcy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import norrotec.sjcy.init.SjCyModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import org.junit.jupiter.api.Test;

class LoadTest extends HostTest {
	@Test
	void launcherRegistersTheWholeMod() {
		// Expected sj_cy entry counts keyed by registry path, such as "item" for the item
		// registry; registries with other paths are skipped, and the registry key labels any
		// failed count.
		Map<String, Integer> counts = Map.of("item", 36, "block", 4, "block_entity_type", 3, "entity_type", 10, "menu", 10, "sound_event", 2, "mob_effect", 3);
		BuiltInRegistries.REGISTRIES.forEach((key, registry) -> {
			if (counts.containsKey(key.identifier().getPath()))
				assertEquals(counts.get(key.identifier().getPath()), (int) registry.entries.keySet().stream().filter(id -> id.getNamespace().equals("sj_cy")).count(), key.toString());
		});
		List<Object> modItems = BuiltInRegistries.ITEM.entries.entrySet().stream().filter(e -> e.getKey().getNamespace().equals("sj_cy")).map(Map.Entry::getValue).map(Object.class::cast).toList();
		// As many block items as the four sj_cy blocks, and exactly one spawn egg.
		assertEquals(4, modItems.stream().filter(BlockItem.class::isInstance).count());
		assertEquals(1, modItems.stream().filter(SpawnEggItem.class::isInstance).count());
		assertEquals(List.of(SjCyModItems.MILKCAP_SPAWN_EGG.get()), Main.TABS.get(CreativeModeTabs.SPAWN_EGGS).getEntries());
		assertEquals(List.of(SjCyModItems.CREAMFALL_BOTTLE.get()), Main.TABS.get(CreativeModeTabs.FOOD_AND_DRINKS).getEntries());
		assertEquals(14, Main.TABS.get(CreativeModeTabs.TOOLS_AND_UTILITIES).getEntries().size());
		// Ten hooks each for attributes, spawn placements and renderers match the ten sj_cy entity
		// types; ten menu screens match the ten menus.
		assertEquals(10, EntityAttributeCreationEvent.SUPPLIERS.size());
		assertEquals(10, RegisterSpawnPlacementsEvent.PREDICATES.size());
		assertEquals(10, EntityRenderers.PROVIDERS.size());
		assertEquals(6, EntityModelSet.LAYERS.size());
		assertEquals(10, MenuScreens.SCREENS.size());
		assertEquals(9, EntityRenderer.MODIFIERS.size());
		// A translatable component whose key has no text gives back the key itself, so each title
		// and description must resolve to something else.
		for (String advancement : List.of("exit", "observer_effect", "battle_aura"))
			for (String part : List.of(".title", ".descr"))
				assertNotEquals("advancements." + advancement + part, Component.translatable("advancements." + advancement + part).getString());
	}
}
