/*
 * Item limited to one per stack; otherwise default item behavior.
 */
package norrotec.sjcy.item;

import net.minecraft.world.item.Item;

public class CycloneBarrelItem extends Item {
	public CycloneBarrelItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}
}
