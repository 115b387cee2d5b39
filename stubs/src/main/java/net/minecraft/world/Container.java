// Stand-in for Minecraft's net.minecraft.world.Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	/**
	 * A no-op default here; Minecraft leaves this abstract.
	 */
	default void setChanged() {
	}

	/**
	 * Always true here; Minecraft leaves it abstract too.
	 */
	default boolean stillValid(Player player) {
		return true;
	}
}
