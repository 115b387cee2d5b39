// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int containerId;
	public final List<Slot> slots = new ArrayList<>();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/**
	 * Empty here, while Minecraft gives back the carried stack.
	 */
	public void removed(Player player) {
	}

	/**
	 * Copies every slot and queues them for the local client's open menu with the same id, instead
	 * of syncing only changed slots.
	 */
	public void broadcastChanges() {
		List<ItemStack> items = slots.stream().map(s -> s.getItem().copy()).toList();
		NetworkRegistry.enqueue(() -> {
			AbstractContainerMenu m = Minecraft.getInstance().player.containerMenu;
			if (m != this && m.containerId == containerId)
				for (int i = 0; i < items.size(); i++)
					m.slots.get(i).set(items.get(i));
		});
	}

	/**
	 * Slot limits are ignored, so only the item's max stack size caps a move.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int i = reverse ? end - 1 : start; !stack.isEmpty() && i >= start && i < end; i += reverse ? -1 : 1) {
			Slot slot = slots.get(i);
			ItemStack held = slot.getItem();
			int max = held.getMaxStackSize();
			if (!held.isEmpty() && ItemStack.isSameItemSameComponents(stack, held) && held.getCount() < max) {
				int n = Math.min(stack.getCount(), max - held.getCount());
				stack.shrink(n);
				held.grow(n);
				slot.setChanged();
				moved = true;
			}
		}
		for (int i = reverse ? end - 1 : start; !stack.isEmpty() && i >= start && i < end; i += reverse ? -1 : 1) {
			Slot slot = slots.get(i);
			if (slot.getItem().isEmpty() && slot.mayPlace(stack)) {
				slot.set(stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
				return true;
			}
		}
		return moved;
	}
}
