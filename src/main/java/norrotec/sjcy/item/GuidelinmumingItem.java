/*
 * A single-stack item that a jukebox can play, tied to the sj_cy guidelinmuming song entry.
 */
package norrotec.sjcy.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class GuidelinmumingItem extends Item {
	public GuidelinmumingItem(Item.Properties properties) {
		// Only the registry key is stored here; the song is looked up in the jukebox song
		// registry.
		super(properties.stacksTo(1).jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, Identifier.fromNamespaceAndPath("sj_cy", "guidelinmuming"))));
	}
}
