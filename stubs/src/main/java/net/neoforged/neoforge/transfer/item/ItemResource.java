// Stand-in for NeoForge's net.neoforged.neoforge.transfer.item.ItemResource.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.ItemStack;

/**
 * Identity equality, unlike NeoForge.
 */
public final class ItemResource {
	private final ItemStack stack;

	private ItemResource(ItemStack stack) {
		this.stack = stack;
	}

	public static ItemResource of(ItemStack stack) {
		return new ItemResource(stack.copyWithCount(1));
	}

	public ItemStack toStack(int count) {
		return stack.copyWithCount(count);
	}
}
