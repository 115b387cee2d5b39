/*
 * A plain item type that adds nothing beyond the properties it is given.
 */
package norrotec.sjcy.item;

import net.minecraft.world.item.Item;

public class MinecraftCDingItem extends Item {
	public MinecraftCDingItem(Item.Properties properties) {
		super(properties);
	}
}
