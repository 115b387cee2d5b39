// Stand-in for Minecraft's net.minecraft.client.Minecraft: the thin client of the one local player.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static Minecraft instance;
	private final MinecraftServer server;
	public ClientLevel level;
	public LocalPlayer player;
	public Screen screen;
	public final GameRenderer gameRenderer = new GameRenderer();

	public Minecraft(MinecraftServer server, ServerPlayer serverPlayer) {
		instance = this;
		this.server = server;
		level = new ClientLevel((ServerLevel) serverPlayer.level());
		player = new LocalPlayer(level, serverPlayer.getUUID());
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		// Screens get a fixed 427 by 240 size in this stub, unlike Minecraft, which uses the
		// window's GUI-scaled size.
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public void setLevel(ServerLevel serverLevel) {
		level = new ClientLevel(serverLevel);
		player.setLevel(level);
	}

	public void tick() {
		ServerPlayer serverPlayer = server.getPlayerList().getPlayer(player.getUUID());
		player.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
		player.tick();
		level.tick();
	}
}
