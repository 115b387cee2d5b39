// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: menus opened for the client, messages, advancements, teleport.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Relative;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	public Component actionBar;
	private int containerCounter;

	public ServerPlayer(ServerLevel level, UUID uuid) {
		super(level, uuid);
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		displayClientMessage(message, overlay);
	}

	/**
	 * Keeps the last overlay message in actionBar and adds others to messages instead of sending a
	 * chat packet.
	 */
	public void displayClientMessage(Component message, boolean overlay) {
		if (overlay)
			actionBar = message;
		else
			messages.add(message);
	}

	public void openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != inventoryMenu) {
			if (provider.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				doCloseContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return;
		containerMenu = menu;
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(pos);
		Component title = provider.getDisplayName();
		NetworkRegistry.enqueue(() -> Minecraft.getInstance().player.handleOpenScreen(menu.getType(), menu.containerId, extraData, title));
	}

	@Override
	public void closeContainer() {
		doCloseContainer();
		NetworkRegistry.enqueue(() -> Minecraft.getInstance().player.clientSideCloseContainer());
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	/**
	 * Ignores relatives, rotation and setCamera and always moves the player between levels, even
	 * when level is the current one.
	 */
	public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot, boolean setCamera) {
		((ServerLevel) level()).removeEntity(this);
		setLevel(level);
		setPos(x, y, z);
		level.addFreshEntity(this);
		NetworkRegistry.enqueue(() -> Minecraft.getInstance().setLevel(level));
		return true;
	}

	@Override
	public void tick() {
		super.tick();
		if (!containerMenu.stillValid(this))
			closeContainer();
		containerMenu.broadcastChanges();
		// Copies the whole inventory to the client player every tick; Minecraft syncs slots
		// through menu packets.
		List<net.minecraft.world.item.ItemStack> items = new ArrayList<>();
		for (int i = 0; i < getInventory().getContainerSize(); i++)
			items.add(getInventory().getItem(i).copy());
		NetworkRegistry.enqueue(() -> {
			for (int i = 0; i < items.size(); i++)
				Minecraft.getInstance().player.getInventory().setItem(i, items.get(i));
		});
	}
}
