// Stand-in for Minecraft's net.minecraft.commands.Commands.
package net.minecraft.commands;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String[] args = command.replaceFirst("^/", "").split(" ", 4);
		// Handles only title @s actionbar, unlike Minecraft's full dispatcher.
		if (args.length == 4 && args[0].equals("title") && args[1].equals("@s") && args[2].equals("actionbar") && source.getEntity() instanceof ServerPlayer player) {
			JsonObject json = JsonParser.parseString(args[3]).getAsJsonObject();
			player.displayClientMessage(json.has("translate") ? Component.translatable(json.get("translate").getAsString()) : Component.literal(json.get("text").getAsString()), true);
		} else {
			source.sendFailure(Component.literal("Unknown command"));
		}
	}
}
