// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: a world folder, levels for the vanilla dimensions and those with a dimension file, the tick.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final Path worldPath;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Commands commands = new Commands();

	public MinecraftServer(Path worldPath) {
		this.worldPath = worldPath;
	}

	/**
	 * Levels are made on first request here, not at startup as in Minecraft.
	 */
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		Identifier id = dimension.identifier();
		if (!levels.containsKey(dimension) && (List.of(Level.OVERWORLD, Level.NETHER, Level.END).contains(dimension)
				|| getClass().getClassLoader().getResource("data/" + id.getNamespace() + "/dimension/" + id.getPath() + ".json") != null))
			levels.put(dimension, new ServerLevel(this, dimension));
		return levels.get(dimension);
	}

	public ServerLevel overworld() {
		return getLevel(Level.OVERWORLD);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public Commands getCommands() {
		return commands;
	}

	public Path getWorldPath(LevelResource resource) {
		return worldPath.resolve(resource.id());
	}

	/**
	 * Ticks each level then posts only ServerTickEvent.Post; NeoForge's server also posts
	 * ServerTickEvent.Pre before the levels tick.
	 */
	public void tickServer() {
		for (ServerLevel level : List.copyOf(levels.values()))
			level.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
