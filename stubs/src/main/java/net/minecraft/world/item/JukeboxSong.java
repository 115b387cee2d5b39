// Stand-in for Minecraft's net.minecraft.world.item.JukeboxSong: the sound event a song's data file (data/<ns>/jukebox_song/<name>.json) names.
package net.minecraft.world.item;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;

/**
 * Only the sound event is held here, while Minecraft's song also has a description, a length and a
 * comparator output.
 */
public record JukeboxSong(SoundEvent soundEvent) {
	public static JukeboxSong get(ResourceKey<JukeboxSong> key) {
		InputStream in = JukeboxSong.class.getClassLoader().getResourceAsStream("data/" + key.identifier().getNamespace() + "/jukebox_song/" + key.identifier().getPath() + ".json");
		return in == null ? null : new JukeboxSong(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get("sound_event").getAsString())));
	}
}
