// Stand-in for Minecraft's net.minecraft.world.item.Items (air only).
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
}
