// Stand-in for Minecraft's net.minecraft.world.Container.
package net.minecraft.world;

import java.util.stream.IntStream;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	default boolean isEmpty() {
		return IntStream.range(0, getContainerSize()).allMatch(i -> getItem(i).isEmpty());
	}

	default ItemStack removeItem(int slot, int amount) {
		return getItem(slot).split(amount);
	}

	default ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = getItem(slot);
		setItem(slot, ItemStack.EMPTY);
		return stack;
	}

	default void setChanged() {
	}
}
