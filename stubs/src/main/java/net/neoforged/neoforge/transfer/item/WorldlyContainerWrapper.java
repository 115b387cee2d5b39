// Stand-in for NeoForge's net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper.
package net.neoforged.neoforge.transfer.item;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

public class WorldlyContainerWrapper implements ResourceHandler<ItemResource> {
	private final Container container;
	private final Direction side;
	private final int[] slots;

	public WorldlyContainerWrapper(Container container, @Nullable Direction side) {
		this.container = container;
		this.side = side;
		slots = side == null ? IntStream.range(0, container.getContainerSize()).toArray() : ((WorldlyContainer) container).getSlotsForFace(side);
	}

	public int size() {
		return slots.length;
	}

	public ItemResource getResource(int index) {
		return ItemResource.of(container.getItem(slots[index]));
	}

	public int getAmountAsInt(int index) {
		return container.getItem(slots[index]).getCount();
	}

	public int insert(int index, ItemResource resource, int amount, TransactionContext transaction) {
		int slot = slots[index];
		ItemStack held = container.getItem(slot), stack = resource.toStack(amount);
		// Caps only by the item's max stack size and skips canPlaceItem, while NeoForge's wrapper
		// also honours the container's own limits and slot validity.
		amount = Math.min(amount, stack.getMaxStackSize() - held.getCount());
		if (amount <= 0 || !held.isEmpty() && !ItemStack.isSameItemSameComponents(held, stack) || side != null && !((WorldlyContainer) container).canPlaceItemThroughFace(slot, stack, side))
			return 0;
		set(slot, resource.toStack(held.getCount() + amount), transaction);
		return amount;
	}

	public int extract(int index, ItemResource resource, int amount, TransactionContext transaction) {
		int slot = slots[index];
		ItemStack held = container.getItem(slot);
		amount = Math.min(amount, held.getCount());
		if (amount <= 0 || !ItemStack.isSameItemSameComponents(held, resource.toStack(1)) || side != null && !((WorldlyContainer) container).canTakeItemThroughFace(slot, held, side))
			return 0;
		set(slot, amount == held.getCount() ? ItemStack.EMPTY : held.copyWithCount(held.getCount() - amount), transaction);
		return amount;
	}

	private void set(int slot, ItemStack stack, TransactionContext transaction) {
		ItemStack old = container.getItem(slot).copy();
		transaction.onRollback(() -> container.setItem(slot, old));
		container.setItem(slot, stack);
		// Marks the container changed at once, even if the transaction is later rolled back, while
		// NeoForge waits for the outer commit.
		container.setChanged();
	}
}
