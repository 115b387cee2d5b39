// Stand-in for Minecraft's net.minecraft.client.renderer.GameRenderer: records the item activation animation.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public ItemStack itemActivationItem = ItemStack.EMPTY;

	public void displayItemActivation(ItemStack stack) {
		itemActivationItem = stack;
	}
}
