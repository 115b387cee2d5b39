// Stand-in for NeoForge's net.neoforged.neoforge.event.tick.ServerTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

public abstract class ServerTickEvent extends Event {
	public static class Post extends ServerTickEvent {
		/**
		 * Drops the server, which NeoForge keeps.
		 */
		public Post(MinecraftServer server) {
		}
	}
}
