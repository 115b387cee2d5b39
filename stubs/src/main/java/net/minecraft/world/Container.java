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

	default void setChanged() {
	}
}
