// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer: the client's player, with its own inventory, data and open menu.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
	public LocalPlayer(ClientLevel level, UUID uuid) {
		super(level, uuid);
	}

	@Override
	public void closeContainer() {
		clientSideCloseContainer();
		NetworkRegistry.enqueue(() -> Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayer(getUUID()).doCloseContainer());
	}

	public void clientSideCloseContainer() {
		containerMenu = inventoryMenu;
		Minecraft.getInstance().setScreen(null);
	}

	public void handleOpenScreen(MenuType<?> type, int id, RegistryFriendlyByteBuf extraData, Component title) {
		AbstractContainerMenu menu = type.create(id, getInventory(), extraData);
		containerMenu = menu;
		Minecraft.getInstance().setScreen(MenuScreens.create(menu, getInventory(), title));
	}
}
