// Stand-in for Minecraft's net.minecraft.world.SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		Arrays.fill(items = new ItemStack[size], ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	/**
	 * Stores the stack as given, while Minecraft also caps its count and calls setChanged.
	 */
	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
