/*
 * Item limited to one per stack; otherwise default item behavior.
 */
package norrotec.sjcy.item;

import net.minecraft.world.item.Item;

public class RadiantEchoReceiverItem extends Item {
	public RadiantEchoReceiverItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}
}
